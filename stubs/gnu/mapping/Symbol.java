// Stand-in for the Scheme library's symbol, as Screen1 calls it.
package gnu.mapping;

/**
 * A name. Symbols are compared by identity.
 */
public abstract class Symbol {
    final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
