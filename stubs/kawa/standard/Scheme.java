// Stand-in for the Scheme library's language and its procedures, as Screen1 calls them.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /**
     * Calls the first argument with the others, the last of which is a list spread as arguments.
     */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            ArrayList<Object> spread = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object rest = args[args.length - 1]; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                spread.add(((Pair) rest).getCar());
            }
            return ((Procedure) args[0]).applyN(spread.toArray());
        }
    };

    /**
     * Calls the first argument with the others.
     */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static final Procedure numGEq = comparison(true);
    public static final Procedure numLss = comparison(false);

    public static Scheme getInstance() {
        return instance;
    }

    /**
     * A comparison of two numbers, exact or inexact: at least (>=) or below (<).
     */
    private static Procedure comparison(boolean atLeast) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                double x = ((Number) args[0]).doubleValue();
                double y = ((Number) args[1]).doubleValue();
                return atLeast ? x >= y : x < y;
            }
        };
    }
}
