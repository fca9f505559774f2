// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written from this project's calls: the body of a
// compiled module, which runs the procedures of its ModuleMethods by their selectors. A subclass
// overrides applyN (or apply0 to apply4) for its own selectors and hands the rest to these.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return applyN(method, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2});
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalStateException("no procedure " + method + " (selector " + method.selector + ", "
                + args.length + " arguments) in " + getClass().getName());
    }

    /** The match methods accept (0) or reject (nonzero) a call; these reject every selector. */
    public int match0(ModuleMethod method, CallContext ctx) {
        return -1;
    }

    public int match1(ModuleMethod method, Object value1, CallContext ctx) {
        return -1;
    }

    public int match2(ModuleMethod method, Object value1, Object value2, CallContext ctx) {
        return -1;
    }

    public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext ctx) {
        return -1;
    }

    /** Ends a module run: gives the context its consumer back, then rethrows any failure. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
        ctx.consumer = consumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
