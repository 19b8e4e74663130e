/*
 * Routes each Kawa ModuleMethod call to the Screen1 code named for it, choosing by the method's
 * selector number and by how many arguments it is called with. No-argument calls (selectors 15 to
 * 55) reach the screen's definition step, value builders, component initializers and event bodies.
 * The one-, two- and four-argument calls reach the form environment, global variables, component
 * registration, error reporting and event dispatch. Every call goes through the shared $main, so
 * it must be set before any instance case runs.
 */
package valvadex.ai_rubinho_maroti.Arduino;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen1's module frame: each ModuleMethod that Screen1's constructor makes runs here, by its
 * selector, the Screen1 method named for it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that owns this frame; cases that call Screen1 statics do not touch it, but every
     * instance case dereferences it and throws NullPointerException while it is null.
     */
    public Screen1 $main;

    /**
     * Handles zero-argument methods; for example, selector 16 runs $main.$define() and selector 49
     * runs $main.Clock1$Timer().
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Each selector maps to exactly one Screen1 method, so renumbering one case without the
        // ModuleMethod that carries that number sends calls to the wrong code.
        switch (method.selector) {
            case 15:
                return Screen1.theNullValue();
            case 16:
                // $define returns nothing, so Values.empty is handed back to give the Scheme side
                // a value.
                $main.$define();
                return Values.empty;
            case 17:
                return Screen1.dadosInitialValue();
            case 18:
                return Screen1.initScreen1Properties();
            case 19:
                return Screen1.replInitHorizontalArrangement1();
            case 20:
                return Screen1.initHorizontalArrangement1();
            case 21:
                return Screen1.replInitBtnBluetooth();
            case 22:
                return Screen1.initBtnBluetooth();
            case 23:
                // Event bodies such as this one run on $main, unlike the static init and replInit
                // builders around them.
                return $main.btnBluetooth$BeforePicking();
            case 24:
                return $main.btnBluetooth$AfterPicking();
            case 25:
                return Screen1.replInitLblStatus();
            case 26:
                return Screen1.initLblStatus();
            case 27:
                return Screen1.replInitVerticalArrangement1();
            case 28:
                return Screen1.initVerticalArrangement1();
            case 29:
                return Screen1.replInitLabel();
            case 30:
                return Screen1.initLabel();
            case 31:
                return Screen1.replInitTxtDistancia();
            case 32:
                return Screen1.initTxtDistancia();
            case 33:
                return Screen1.replInitHorizontalArrangement3();
            case 34:
                return Screen1.initHorizontalArrangement3();
            case 35:
                return Screen1.replInitLabel1();
            case 36:
                return Screen1.initLabel1();
            case 37:
                return Screen1.replInitBtnLigar();
            case 38:
                return Screen1.initBtnLigar();
            case 39:
                return $main.btnLigar$Click();
            case 40:
                return Screen1.replInitBtnDesligar();
            case 41:
                return Screen1.initBtnDesligar();
            case 42:
                return $main.btnDesligar$Click();
            case 43:
                return Screen1.dadosAtLeast70();
            case 44:
                return Screen1.dadosBelow100();
            case 45:
                return Screen1.dadosAtLeast40();
            case 46:
                return Screen1.dadosBelow70();
            case 47:
                return Screen1.dadosAtLeastZero();
            case 48:
                return Screen1.dadosBelow40();
            case 49:
                return $main.Clock1$Timer();
            case 50:
                return Screen1.replInitPlayer1();
            case 51:
                return Screen1.initPlayer1();
            case 52:
                return Screen1.replInitPlayer2();
            case 53:
                return Screen1.initPlayer2();
            case 54:
                return Screen1.replInitPlayer3();
            case 55:
                return Screen1.initPlayer3();
            // Selectors not listed here go to ModuleBody's own handling.
            default:
                return super.apply0(method);
        }
    }

    /**
     * Handles one-argument methods; the void ones answer Values.empty.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                $main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                // The cast throws ClassCastException when the argument is not a Symbol.
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 5:
                // The Java boolean is returned as the canonical Boolean.TRUE or Boolean.FALSE
                // object.
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 10:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                $main.sendError(arg1);
                return Values.empty;
            case 12:
                $main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(method, arg1);
        }
    }

    /**
     * Handles two-argument methods; selector 3 appears here as well as in apply1, so the same name
     * is reached with or without the extra argument given to lookupInFormEnvironment.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 3:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 7:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Handles four-argument methods, the widest arity any selector here uses.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // All four arguments are cast to the dispatchEvent types, so a caller must pass a
                // Component, two Strings and an Object array.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
