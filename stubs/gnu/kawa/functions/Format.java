// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from this project's calls: Scheme's
// format, where ~A displays the next argument and ~~ is a tilde.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int dst, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            char directive = c == '~' && i + 1 < format.length() ? Character.toUpperCase(format.charAt(i + 1)) : 0;
            if (directive == 'A') {
                out.append(args[next++]);
                i++;
            } else if (directive == '~') {
                out.append('~');
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
