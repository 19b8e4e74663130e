// Stand-in for the Scheme library's named-part lookup, as Screen1 calls it.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * apply2(object, name) gives a procedure that calls the object's public method of that name.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Unlike Kawa, which can also resolve fields, classes and static members by name, this
            // stub only builds a call to one of the object's public methods.
            return new MethodCall(args[0], args[1].toString());
        }
    };

    private static class MethodCall extends Procedure {
        private final Object target;
        private final String name;

        MethodCall(Object target, String name) {
            this.target = target;
            this.name = name;
        }

        /**
         * Calls the first method of this name whose parameters take the arguments, numbers
         * converted to the parameter's type. A void method answers Values.empty.
         */
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // getMethods has no fixed order, so among overloads this stub takes the first that
            // fits, where Kawa picks the most specific applicable method.
            for (Method method : target.getClass().getMethods()) {
                Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
                if (converted != null) {
                    try {
                        Object result = method.invoke(target, converted);
                        if (method.getReturnType() == void.class) {
                            return Values.empty;
                        }
                        // Reflection may box a boolean anew, and callers compare with Boolean.FALSE.
                        return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException(target.getClass().getName() + "." + name + " of " + args.length + " arguments");
        }
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (arg instanceof Number && (type == int.class || type == Integer.class)) {
                converted[i] = ((Number) arg).intValue();
            } else if (arg instanceof Number && (type == float.class || type == Float.class)) {
                converted[i] = ((Number) arg).floatValue();
            } else if (arg instanceof Number && (type == double.class || type == Double.class)) {
                converted[i] = ((Number) arg).doubleValue();
            } else if (arg instanceof CharSequence && type == String.class) {
                converted[i] = arg.toString();
            } else if (type == boolean.class ? arg instanceof Boolean : type.isInstance(arg) || arg == null && !type.isPrimitive()) {
                converted[i] = arg;
            } else {
                return null;
            }
        }
        return converted;
    }
}
