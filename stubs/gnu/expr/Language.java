// Stand-in for the Scheme library's language, as Screen1 calls it.
package gnu.expr;

public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
