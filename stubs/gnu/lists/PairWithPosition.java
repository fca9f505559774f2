// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, written from this project's calls: a pair
// read from a source file. Nothing here asks where it was read, so this stand-in keeps no place.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}
