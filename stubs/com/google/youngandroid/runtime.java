// Stand-in for the Scheme runtime module of the block-built app runtime, as Screen1 calls it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The runtime acts on the current form through its public fields formEnvironment,
 * globalVarEnvironment and formNameSymbol. Its globals take their first values here, once.
 */
public class runtime extends ModuleBody implements Runnable {
    private static final Pattern DECIMAL = Pattern.compile("-?(\\d+\\.?\\d*|\\.\\d+)");
    // What a value that can't be coerced to a type gives.
    private static final Object NOT_COERCIBLE = new Object();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Form $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final Procedure is$Mnnumber$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return isNumber(args[0]);
        }
    };

    /**
     * Running the module resets nothing: its globals keep the values a companion may have set.
     */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCIBLE) {
            throw new YailRuntimeError("Property " + prop + " of " + component + " was expecting a " + type + " value but got " + value, "Property Setter");
        }
        return call(component, prop, coerced);
    }

    public static Object getProperty$1(Object component, Object prop) throws Throwable {
        return call(component, prop);
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
        return call(component, method, coerceArgs(args, types, component + "." + method));
    }

    /**
     * Applies the primitive to its arguments, each coerced to its type first.
     */
    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
        return primitive.applyN(coerceArgs(args, types, name));
    }

    /**
     * Calls the thunks in order: Boolean.FALSE at the first that answers false, else Boolean.TRUE.
     */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            if (((Procedure) thunk).apply0() == Boolean.FALSE) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("globalVarEnvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("globalVarEnvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("formEnvironment").put(name, value);
        return null;
    }

    /**
     * Creates the component in its container now, stores it in the form's field of its name,
     * binds it, runs its property thunk unless that is Boolean.FALSE, then its Initialize.
     */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookup(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        $Stthis$Mnform$St.callInitialize(component);
        return Values.empty;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /**
     * The form's own name is the form; any other name is looked up in its environment.
     */
    private static Object lookup(Object name) throws Throwable {
        return name == SlotGet.field.apply2($Stthis$Mnform$St, "formNameSymbol") ? $Stthis$Mnform$St : environment("formEnvironment").get((Symbol) name);
    }

    private static Object call(Object component, Object method, Object... args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookup(component), method)).applyN(args);
    }

    private static Object[] coerceArgs(LList args, LList types, String operation) {
        ArrayList<Object> given = new ArrayList<>();
        ArrayList<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            given.add(((Pair) arg).getCar());
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        }
        if (coerced.contains(NOT_COERCIBLE)) {
            throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + given, "Bad arguments to " + operation);
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                return isNumber(value) ? Double.valueOf(value.toString()) : NOT_COERCIBLE;
            case "text":
                return value instanceof Number ? numberText((Number) value) : value instanceof CharSequence || value instanceof Boolean ? value.toString() : NOT_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            case "list":
                return value instanceof List ? value : NOT_COERCIBLE;
            default:
                return NOT_COERCIBLE;
        }
    }

    /**
     * A number, or a text that reads wholly as a decimal number.
     */
    private static boolean isNumber(Object value) {
        return value instanceof Number || value instanceof CharSequence && DECIMAL.matcher((CharSequence) value).matches();
    }

    /**
     * Whole numbers print without ".0".
     */
    private static String numberText(Number number) {
        double value = number.doubleValue();
        return value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
