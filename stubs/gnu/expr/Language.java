// Stand-in for Kawa 1.x's gnu.expr.Language, written from this project's calls: the language
// that the current thread's code is in.
package gnu.expr;

public class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        current.set(language);
    }
}
