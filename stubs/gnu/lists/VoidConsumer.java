// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer, written from this project's calls: a consumer
// that discards everything written to it.
package gnu.lists;

public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
