// Stand-in for the Scheme library's value consumer, as Screen1 calls it.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
