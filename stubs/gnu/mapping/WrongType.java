// Stand-in for Kawa 1.x's gnu.mapping.WrongType, written from this project's calls: an argument
// of the wrong type was passed to a procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
        super("Value for argument #" + number + " to '" + procname + "' has wrong type (" + argValue + ")", cause);
    }
}
