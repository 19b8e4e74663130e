// Stand-in for the Scheme library's multiple values, as Screen1 calls it.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Only the empty result, which void methods answer.
 */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes a value to out. The empty result writes nothing.
     */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
