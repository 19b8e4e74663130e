// Stand-in for the Scheme library's promise, as Screen1 calls it.
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs at the first force, and later forces give the same value.
 */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
