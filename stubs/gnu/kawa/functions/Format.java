// Stand-in for the Scheme library's format, as Screen1 calls it.
package gnu.kawa.functions;

public class Format {
    /**
     * The first object is the format; each ~A in it prints the next object.
     */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
