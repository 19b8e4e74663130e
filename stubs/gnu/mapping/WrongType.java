// Stand-in for the Scheme library's wrong-type error, as Screen1 calls it.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argNo, Object value) {
        super("Argument " + argNo + " to " + procedure + " has the wrong type: " + value, cause);
    }
}
