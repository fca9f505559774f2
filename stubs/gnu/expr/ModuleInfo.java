// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from this project's calls: the table of
// module instances by class name, which kawa.standard.require looks in.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /** The instance registered for the class, or null. */
    public static Object find(String className) {
        return instances.get(className);
    }
}
