/*
 * Builds one App Inventor screen that reads a distance value over Bluetooth on each clock tick,
 * shows it in a text box, and plays one of three looping sounds depending on which numeric band
 * the value falls in. The constructor wraps the callable members in Kawa ModuleMethods. run then
 * declares the global variable dados, the screen properties, the components and the event
 * handlers. In REPL mode it applies each one at once; otherwise it queues it on four work lists.
 * $define empties those lists in a fixed order: event registration, globals, deferred screen
 * properties, component construction, property initialisers, then component initialisation. At run
 * time, events arrive through dispatchEvent, which finds the handler symbol in the form
 * environment and applies it.
 */
package valvadex.ai_rubinho_maroti.Arduino;

import android.util.Log;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is also a Kawa module body. The static ModuleMethod fields below are assigned
 * in the constructor, so they stay null until an instance exists. run passes them to the runtime
 * or to the queues, so run must only be called after construction, which holds because run is an
 * instance method.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * The live screen instance. run sets it to null, and $define sets it to this only after run
     * returns, so anything reading it during run sees null.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument thunks over the static methods of the same names. Each replInit/init pair
     * wraps two methods with identical bodies. run hands the replInit one to the runtime in REPL
     * mode and queues the init one otherwise, so an edit to one body must be copied to its twin.
     */
    static ModuleMethod theNullValueMethod = null;
    static ModuleMethod replInitVerticalArrangement1Method = null;
    static ModuleMethod initVerticalArrangement1Method = null;
    static ModuleMethod replInitLabelMethod = null;
    static ModuleMethod initLabelMethod = null;
    static ModuleMethod replInitTxtDistanciaMethod = null;
    static ModuleMethod initTxtDistanciaMethod = null;
    static ModuleMethod replInitHorizontalArrangement3Method = null;
    static ModuleMethod initHorizontalArrangement3Method = null;
    static ModuleMethod replInitLabel1Method = null;
    static ModuleMethod initLabel1Method = null;
    static ModuleMethod dadosInitialValueMethod = null;
    static ModuleMethod replInitBtnLigarMethod = null;
    static ModuleMethod initBtnLigarMethod = null;
    static ModuleMethod replInitBtnDesligarMethod = null;
    static ModuleMethod initBtnDesligarMethod = null;
    static ModuleMethod dadosAtLeast70Method = null;
    static ModuleMethod dadosBelow100Method = null;
    static ModuleMethod dadosAtLeast40Method = null;
    static ModuleMethod dadosBelow70Method = null;
    static ModuleMethod dadosAtLeastZeroMethod = null;
    static ModuleMethod dadosBelow40Method = null;
    static ModuleMethod initScreen1PropertiesMethod = null;
    static ModuleMethod replInitPlayer1Method = null;
    static ModuleMethod initPlayer1Method = null;
    static ModuleMethod replInitPlayer2Method = null;
    static ModuleMethod initPlayer2Method = null;
    static ModuleMethod replInitPlayer3Method = null;
    static ModuleMethod initPlayer3Method = null;
    static ModuleMethod replInitHorizontalArrangement1Method = null;
    static ModuleMethod initHorizontalArrangement1Method = null;
    static ModuleMethod replInitBtnBluetoothMethod = null;
    static ModuleMethod initBtnBluetoothMethod = null;
    static ModuleMethod replInitLblStatusMethod = null;
    static ModuleMethod initLblStatusMethod = null;
    /**
     * Interned symbols and constants built once in the static block. The form environment is keyed
     * by symbols, and the runtime addresses components and properties by these names, so each must
     * match the component field name or App Inventor property exactly.
     */
    static final SimpleSymbol SCREEN1_SYM;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol G_DADOS;
    static final IntNum ZERO;
    static final SimpleSymbol ABOUT_SCREEN;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol OPEN_SCREEN_ANIMATION;
    static final SimpleSymbol SCREEN_ORIENTATION;
    static final SimpleSymbol TITLE;
    /**
     * Component class names as strings. In $define, Invoke.make constructs a component from one of
     * these and its container, so each must name a component class whose constructor accepts the
     * container. Every class name appears twice, once for the REPL branch and once for the queued
     * branch.
     */
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_1;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol ALIGN_VERTICAL;
    static final IntNum THREE;
    static final SimpleSymbol NUMBER;
    static final SimpleSymbol HEIGHT;
    static final IntNum FIFTY;
    static final SimpleSymbol WIDTH;
    static final IntNum MINUS_TWO;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_2;
    static final FString LIST_PICKER_CLASS_1;
    static final SimpleSymbol BTN_BLUETOOTH;
    static final SimpleSymbol BACKGROUND_COLOR;
    static final IntNum BTN_BLUETOOTH_BACKGROUND_COLOR;
    static final SimpleSymbol FONT_BOLD;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol TEXT_PROP;
    static final SimpleSymbol TEXT_COLOR;
    static final IntNum BTN_BLUETOOTH_TEXT_COLOR;
    static final FString LIST_PICKER_CLASS_2;
    static final SimpleSymbol ELEMENTS;
    static final SimpleSymbol BLUETOOTH_CLIENT1;
    static final SimpleSymbol ADDRESSES_AND_NAMES;
    static final SimpleSymbol LIST;
    static final SimpleSymbol BTN_BLUETOOTH_BEFORE_PICKING_SYM;
    static final SimpleSymbol BEFORE_PICKING;
    static final SimpleSymbol SELECTION;
    static final SimpleSymbol CONNECT;
    /**
     * Argument type lists are Scheme lists of type symbols, one per argument, given to
     * callComponentMethod and callYailPrimitive for coercion. The extra string and number on each
     * pair only record a source position. Connect takes one text argument, ReceiveText one number,
     * and each dados comparison two numbers.
     */
    static final PairWithPosition CONNECT_ARG_TYPES;
    static final SimpleSymbol IS_CONNECTED;
    static final SimpleSymbol LBL_STATUS;
    static final SimpleSymbol BTN_BLUETOOTH_AFTER_PICKING_SYM;
    static final SimpleSymbol AFTER_PICKING;
    static final FString LABEL_CLASS_1;
    static final FString LABEL_CLASS_2;
    static final FString VERTICAL_ARRANGEMENT_CLASS_1;
    static final SimpleSymbol VERTICAL_ARRANGEMENT1;
    static final FString VERTICAL_ARRANGEMENT_CLASS_2;
    static final FString LABEL_CLASS_3;
    static final SimpleSymbol LABEL;
    static final FString LABEL_CLASS_4;
    static final FString TEXTBOX_CLASS_1;
    static final SimpleSymbol TXT_DISTANCIA;
    static final SimpleSymbol TEXT_ALIGNMENT;
    static final IntNum ONE;
    static final FString TEXTBOX_CLASS_2;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_3;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
    static final IntNum SEVENTY;
    static final FString HORIZONTAL_ARRANGEMENT_CLASS_4;
    static final FString LABEL_CLASS_5;
    static final SimpleSymbol LABEL1;
    static final IntNum LABEL1_TEXT_COLOR;
    static final FString LABEL_CLASS_6;
    static final FString BUTTON_CLASS_1;
    static final SimpleSymbol BTN_LIGAR;
    static final IntNum BTN_LIGAR_BACKGROUND_COLOR;
    static final IntNum BTN_LIGAR_TEXT_COLOR;
    static final FString BUTTON_CLASS_2;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol BTN_LIGAR_CLICK_SYM;
    static final SimpleSymbol CLICK;
    static final FString BUTTON_CLASS_3;
    static final SimpleSymbol BTN_DESLIGAR;
    static final IntNum BTN_DESLIGAR_BACKGROUND_COLOR;
    static final IntNum BTN_DESLIGAR_TEXT_COLOR;
    static final FString BUTTON_CLASS_4;
    static final SimpleSymbol PLAYER1;
    static final SimpleSymbol STOP;
    static final SimpleSymbol PLAYER2;
    static final SimpleSymbol PLAYER3;
    static final SimpleSymbol BTN_DESLIGAR_CLICK_SYM;
    static final FString BLUETOOTH_CLIENT_CLASS_1;
    static final FString BLUETOOTH_CLIENT_CLASS_2;
    static final FString CLOCK_CLASS_1;
    static final SimpleSymbol CLOCK1;
    static final FString CLOCK_CLASS_2;
    static final SimpleSymbol RECEIVE_TEXT;
    static final SimpleSymbol BYTES_AVAILABLE_TO_RECEIVE;
    static final PairWithPosition RECEIVE_TEXT_ARG_TYPES;
    static final PairWithPosition IS_NUMBER_ARG_TYPES;
    static final PairWithPosition DADOS_AT_LEAST_70_ARG_TYPES;
    static final IntNum ONE_HUNDRED;
    static final PairWithPosition DADOS_BELOW_100_ARG_TYPES;
    static final SimpleSymbol START;
    static final IntNum FORTY;
    static final PairWithPosition DADOS_AT_LEAST_40_ARG_TYPES;
    static final PairWithPosition DADOS_BELOW_70_ARG_TYPES;
    static final PairWithPosition DADOS_AT_LEAST_ZERO_ARG_TYPES;
    static final PairWithPosition DADOS_BELOW_40_ARG_TYPES;
    static final SimpleSymbol CLOCK1_TIMER_SYM;
    static final SimpleSymbol TIMER;
    static final FString PLAYER_CLASS_1;
    static final SimpleSymbol LOOP;
    static final SimpleSymbol SOURCE;
    static final SimpleSymbol VOLUME;
    static final FString PLAYER_CLASS_2;
    static final FString PLAYER_CLASS_3;
    static final FString PLAYER_CLASS_4;
    static final FString PLAYER_CLASS_5;
    static final FString PLAYER_CLASS_6;
    static final SimpleSymbol ANDROID_LOG_FORM_SYM;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
    static final SimpleSymbol ADD_TO_EVENTS_SYM;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
    static final SimpleSymbol SEND_ERROR_SYM;
    static final SimpleSymbol DISPATCH_EVENT_SYM;
    static final SimpleSymbol LOOKUP_HANDLER_SYM;
    /**
     * Gate for androidLogForm: any value other than FALSE turns on Android logging. run sets it to
     * FALSE, so logging stays off unless something changes it after run.
     */
    public Boolean debugForm;
    public BluetoothClient BluetoothClient1;
    public Clock Clock1;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement3;
    public Label Label1;
    public Player Player1;
    public Player Player2;
    public Player Player3;
    public VerticalArrangement VerticalArrangement1;
    public ListPicker btnBluetooth;
    public Button btnDesligar;
    public Button btnLigar;
    /**
     * Four work lists that run fills outside REPL mode and $define consumes. Each add method
     * conses onto the front, so a list holds its newest entry first. $define reverses the
     * component, global and after-creation lists to restore declaration order, but walks the
     * events list as stored.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to the screen itself, to each constructed component and to each event handler
     * ModuleMethod. The construction pass in $define uses it to find containers, and dispatchEvent
     * uses it to check components and find handlers.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    /**
     * Holds global values set in $define through addToGlobalVarEnvironment. Outside REPL mode,
     * dados and *the-null-value* are placed here.
     */
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    public Label label;
    public Label lblStatus;
    public TextBox txtDistancia;
    /**
     * Instance ModuleMethods for the form helpers and the event handlers. The handler wrappers are
     * bound in the form environment under names such as btnLigar$Click, and dispatchEvent later
     * finds them under the same names.
     */
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod sendErrorMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod lookupHandlerMethod;
    public final ModuleMethod defineMethod;
    public final ModuleMethod btnBluetoothBeforePickingMethod;
    public final ModuleMethod btnBluetoothAfterPickingMethod;
    public final ModuleMethod btnLigarClickMethod;
    public final ModuleMethod btnDesligarClickMethod;
    public final ModuleMethod clock1TimerMethod;

    static {
        try {
            // Each symbol goes through readResolve, which interns it so that equal names yield the
            // same symbol object; the environment bindings and lookups rely on matching these
            // symbols. Any Throwable raised while building the constants is passed on unchecked
            // through rethrow.
            LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            PLAYER_CLASS_6 = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER_CLASS_5 = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER_CLASS_4 = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER_CLASS_3 = new FString("com.google.appinventor.components.runtime.Player");
            PLAYER_CLASS_2 = new FString("com.google.appinventor.components.runtime.Player");
            VOLUME = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
            SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            LOOP = (SimpleSymbol) new SimpleSymbol("Loop").readResolve();
            PLAYER_CLASS_1 = new FString("com.google.appinventor.components.runtime.Player");
            TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            CLOCK1_TIMER_SYM = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            // NUMBER and TEXT are assigned before the argument type lists that embed them, because
            // those lists read the finished fields; this is why the assignments here do not follow
            // field declaration order.
            NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            DADOS_BELOW_40_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570766), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570758);
            DADOS_AT_LEAST_ZERO_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570678), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570670);
            DADOS_BELOW_70_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570365), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570357);
            DADOS_AT_LEAST_40_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570277), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 570269);
            FORTY = IntNum.make(40);
            START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            DADOS_BELOW_100_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569963), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569955);
            ONE_HUNDRED = IntNum.make(100);
            DADOS_AT_LEAST_70_ARG_TYPES = PairWithPosition.make(NUMBER, PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569874), "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569866);
            TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            IS_NUMBER_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569750);
            RECEIVE_TEXT_ARG_TYPES = PairWithPosition.make(NUMBER, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 569594);
            BYTES_AVAILABLE_TO_RECEIVE = (SimpleSymbol) new SimpleSymbol("BytesAvailableToReceive").readResolve();
            RECEIVE_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveText").readResolve();
            CLOCK_CLASS_2 = new FString("com.google.appinventor.components.runtime.Clock");
            CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            CLOCK_CLASS_1 = new FString("com.google.appinventor.components.runtime.Clock");
            BLUETOOTH_CLIENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_CLIENT_CLASS_1 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BTN_DESLIGAR_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("btnDesligar$Click").readResolve();
            PLAYER3 = (SimpleSymbol) new SimpleSymbol("Player3").readResolve();
            PLAYER2 = (SimpleSymbol) new SimpleSymbol("Player2").readResolve();
            STOP = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
            PLAYER1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            BUTTON_CLASS_4 = new FString("com.google.appinventor.components.runtime.Button");
            // IntNum.make with an int array reads the words low word first. {-1, 0} therefore
            // gives 2^32 − 1 = 4294967295, a positive value even though the low word alone is
            // negative as an int. The other two-word colour constants follow the same rule, with a
            // zero high word.
            BTN_DESLIGAR_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
            BTN_DESLIGAR_BACKGROUND_COLOR = IntNum.make(new int[]{-65536, 0});
            BTN_DESLIGAR = (SimpleSymbol) new SimpleSymbol("btnDesligar").readResolve();
            BUTTON_CLASS_3 = new FString("com.google.appinventor.components.runtime.Button");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BTN_LIGAR_CLICK_SYM = (SimpleSymbol) new SimpleSymbol("btnLigar$Click").readResolve();
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            BUTTON_CLASS_2 = new FString("com.google.appinventor.components.runtime.Button");
            BTN_LIGAR_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
            BTN_LIGAR_BACKGROUND_COLOR = IntNum.make(new int[]{-16711936, 0});
            BTN_LIGAR = (SimpleSymbol) new SimpleSymbol("btnLigar").readResolve();
            BUTTON_CLASS_1 = new FString("com.google.appinventor.components.runtime.Button");
            LABEL_CLASS_6 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_TEXT_COLOR = IntNum.make(16777215);
            LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL_CLASS_5 = new FString("com.google.appinventor.components.runtime.Label");
            HORIZONTAL_ARRANGEMENT_CLASS_4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SEVENTY = IntNum.make(70);
            HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TEXTBOX_CLASS_2 = new FString("com.google.appinventor.components.runtime.TextBox");
            ONE = IntNum.make(1);
            TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            TXT_DISTANCIA = (SimpleSymbol) new SimpleSymbol("txtDistancia").readResolve();
            TEXTBOX_CLASS_1 = new FString("com.google.appinventor.components.runtime.TextBox");
            LABEL_CLASS_4 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL = (SimpleSymbol) new SimpleSymbol("label").readResolve();
            LABEL_CLASS_3 = new FString("com.google.appinventor.components.runtime.Label");
            VERTICAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL_CLASS_2 = new FString("com.google.appinventor.components.runtime.Label");
            LABEL_CLASS_1 = new FString("com.google.appinventor.components.runtime.Label");
            AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            BTN_BLUETOOTH_AFTER_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("btnBluetooth$AfterPicking").readResolve();
            LBL_STATUS = (SimpleSymbol) new SimpleSymbol("lblStatus").readResolve();
            IS_CONNECTED = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            CONNECT_ARG_TYPES = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1448392785234_0.9870973255550339-0/youngandroidproject/../src/valvadex/ai_example_user/Arduino/Screen1.yail", 184488);
            CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            BTN_BLUETOOTH_BEFORE_PICKING_SYM = (SimpleSymbol) new SimpleSymbol("btnBluetooth$BeforePicking").readResolve();
            LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            ADDRESSES_AND_NAMES = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            BLUETOOTH_CLIENT1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            LIST_PICKER_CLASS_2 = new FString("com.google.appinventor.components.runtime.ListPicker");
            BTN_BLUETOOTH_TEXT_COLOR = IntNum.make(new int[]{-1, 0});
            TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            BTN_BLUETOOTH_BACKGROUND_COLOR = IntNum.make(new int[]{-16776961, 0});
            BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            BTN_BLUETOOTH = (SimpleSymbol) new SimpleSymbol("btnBluetooth").readResolve();
            LIST_PICKER_CLASS_1 = new FString("com.google.appinventor.components.runtime.ListPicker");
            HORIZONTAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            MINUS_TWO = IntNum.make(-2);
            WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FIFTY = IntNum.make(50);
            HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            THREE = IntNum.make(3);
            ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            HORIZONTAL_ARRANGEMENT_CLASS_1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            ZERO = IntNum.make(0);
            G_DADOS = (SimpleSymbol) new SimpleSymbol("g$dados").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN1_SYM = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declares the whole screen. Each component follows the same pattern: its Java field is set to
     * null, then in REPL mode the runtime adds it at once and the result goes to the context
     * consumer; otherwise a descriptor is queued for $define. Containers are declared before their
     * children. The queued path needs this because $define constructs components in declaration
     * order and looks up each container in the form environment.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        // Locates the runtime module and runs its body before any runtime call below. A module
        // that cannot be cast to Runnable fails with a WrongType that names the run call.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        // Logging is off from here on, so androidLogForm stays silent for the rest of setup unless
        // debugForm is changed later.
        debugForm = Boolean.FALSE;
        // Both environments are named from the screen symbol, giving Screen1 and
        // Screen1-global-vars. A null appended string would pass null as the name.
        formEnvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Clears the static screen reference until $define publishes this instance after run.
        Screen1 = null;
        formNameSymbol = SCREEN1_SYM;
        // Resets the four queues to empty, so entries from any earlier run are discarded before
        // new ones are consed on.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        // Runs the runtime module a second time, after the fields above are reset and before the
        // first declaration.
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runnable2;
        try {
            runnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runnable2.run();
        // In REPL mode dados is set to zero at once. Outside it, dadosInitialValueMethod yields the
        // starting value later, when $define fills the global environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(G_DADOS, ZERO), result);
        } else {
            addToGlobalVars(G_DADOS, dadosInitialValueMethod);
        }
        // Outside REPL mode the five screen properties are wrapped in a Promise and queued.
        // $define forces it after the globals exist and before any component is constructed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN, "Sensor do Barulho 1.0 ", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME, "Arduino", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, OPEN_SCREEN_ANIMATION, "fade", TEXT);
            runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCREEN_ORIENTATION, "landscape", TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE, "sensor do BARULHO", TEXT), result);
        } else {
            addToFormDoAfterCreation(new Promise(initScreen1PropertiesMethod));
        }
        // HorizontalArrangement1 is declared first with Screen1 as container, because btnBluetooth
        // and lblStatus below name it as theirs.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_1, HORIZONTAL_ARRANGEMENT1, replInitHorizontalArrangement1Method), result);
        } else {
            addToComponents(SCREEN1_SYM, HORIZONTAL_ARRANGEMENT_CLASS_2, HORIZONTAL_ARRANGEMENT1, initHorizontalArrangement1Method);
        }
        btnBluetooth = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LIST_PICKER_CLASS_1, BTN_BLUETOOTH, replInitBtnBluetoothMethod), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, LIST_PICKER_CLASS_2, BTN_BLUETOOTH, initBtnBluetoothMethod);
        }
        // A handler needs two steps: binding its ModuleMethod under btnBluetooth$BeforePicking,
        // and registering the event for delegation. dispatchEvent can only find the handler
        // through the binding, and delegation goes through the registration, directly in REPL mode
        // or through addToEvents otherwise.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_BLUETOOTH_BEFORE_PICKING_SYM, btnBluetoothBeforePickingMethod);
        } else {
            addToFormEnvironment(BTN_BLUETOOTH_BEFORE_PICKING_SYM, btnBluetoothBeforePickingMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBluetooth", "BeforePicking");
        } else {
            addToEvents(BTN_BLUETOOTH, BEFORE_PICKING);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_BLUETOOTH_AFTER_PICKING_SYM, btnBluetoothAfterPickingMethod);
        } else {
            addToFormEnvironment(BTN_BLUETOOTH_AFTER_PICKING_SYM, btnBluetoothAfterPickingMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnBluetooth", "AfterPicking");
        } else {
            addToEvents(BTN_BLUETOOTH, AFTER_PICKING);
        }
        lblStatus = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS_1, LBL_STATUS, replInitLblStatusMethod), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL_CLASS_2, LBL_STATUS, initLblStatusMethod);
        }
        // VerticalArrangement1 is a second top-level container. label, txtDistancia and
        // HorizontalArrangement3 are declared inside it, and HorizontalArrangement3 in turn holds
        // Label1 and the two buttons.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, VERTICAL_ARRANGEMENT_CLASS_1, VERTICAL_ARRANGEMENT1, replInitVerticalArrangement1Method), result);
        } else {
            addToComponents(SCREEN1_SYM, VERTICAL_ARRANGEMENT_CLASS_2, VERTICAL_ARRANGEMENT1, initVerticalArrangement1Method);
        }
        label = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, LABEL_CLASS_3, LABEL, replInitLabelMethod), result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, LABEL_CLASS_4, LABEL, initLabelMethod);
        }
        txtDistancia = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, TEXTBOX_CLASS_1, TXT_DISTANCIA, replInitTxtDistanciaMethod), result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, TEXTBOX_CLASS_2, TXT_DISTANCIA, initTxtDistanciaMethod);
        }
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS_3, HORIZONTAL_ARRANGEMENT3, replInitHorizontalArrangement3Method), result);
        } else {
            addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_CLASS_4, HORIZONTAL_ARRANGEMENT3, initHorizontalArrangement3Method);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, LABEL_CLASS_5, LABEL1, replInitLabel1Method), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, LABEL_CLASS_6, LABEL1, initLabel1Method);
        }
        btnLigar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_1, BTN_LIGAR, replInitBtnLigarMethod), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_2, BTN_LIGAR, initBtnLigarMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_LIGAR_CLICK_SYM, btnLigarClickMethod);
        } else {
            addToFormEnvironment(BTN_LIGAR_CLICK_SYM, btnLigarClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnLigar", "Click");
        } else {
            addToEvents(BTN_LIGAR, CLICK);
        }
        btnDesligar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_3, BTN_DESLIGAR, replInitBtnDesligarMethod), result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3, BUTTON_CLASS_4, BTN_DESLIGAR, initBtnDesligarMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BTN_DESLIGAR_CLICK_SYM, btnDesligarClickMethod);
        } else {
            addToFormEnvironment(BTN_DESLIGAR_CLICK_SYM, btnDesligarClickMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnDesligar", "Click");
        } else {
            addToEvents(BTN_DESLIGAR, CLICK);
        }
        // BluetoothClient1 and Clock1 queue FALSE instead of an init thunk. The property pass in
        // $define skips FALSE entries, while the callInitialize pass still runs for them.
        BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, BLUETOOTH_CLIENT_CLASS_1, BLUETOOTH_CLIENT1, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, BLUETOOTH_CLIENT_CLASS_2, BLUETOOTH_CLIENT1, Boolean.FALSE);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, CLOCK_CLASS_1, CLOCK1, Boolean.FALSE), result);
        } else {
            addToComponents(SCREEN1_SYM, CLOCK_CLASS_2, CLOCK1, Boolean.FALSE);
        }
        // Clock1$Timer is bound and registered like the button handlers; no property thunk for
        // Clock1 appears here.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(CLOCK1_TIMER_SYM, clock1TimerMethod);
        } else {
            addToFormEnvironment(CLOCK1_TIMER_SYM, clock1TimerMethod);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(CLOCK1, TIMER);
        }
        // The three players hang directly off Screen1. Each init thunk sets a looping source and
        // volume, and Clock1$Timer and btnDesligar$Click start and stop them.
        Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, PLAYER_CLASS_1, PLAYER1, replInitPlayer1Method), result);
        } else {
            addToComponents(SCREEN1_SYM, PLAYER_CLASS_2, PLAYER1, initPlayer1Method);
        }
        Player2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, PLAYER_CLASS_3, PLAYER2, replInitPlayer2Method), result);
        } else {
            addToComponents(SCREEN1_SYM, PLAYER_CLASS_4, PLAYER2, initPlayer2Method);
        }
        Player3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM, PLAYER_CLASS_5, PLAYER3, replInitPlayer3Method), result);
        } else {
            addToComponents(SCREEN1_SYM, PLAYER_CLASS_6, PLAYER3, initPlayer3Method);
        }
        // Called last, after every declaration above has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Starting value of dados outside REPL mode. $define applies the thunk that wraps this method,
     * so dados holds 0 before any clock tick.
     */
    static IntNum dadosInitialValue() {
        return ZERO;
    }

    /**
     * Sets the same five screen properties as the REPL branch of run, each coerced to text, and
     * returns the result of the last set. Outside REPL mode it runs only when $define forces the
     * queued Promise.
     */
    static Object initScreen1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN, "Sensor do Barulho 1.0 ", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME, "Arduino", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, OPEN_SCREEN_ANIMATION, "fade", TEXT);
        runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SCREEN_ORIENTATION, "landscape", TEXT);
        return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE, "sensor do BARULHO", TEXT);
    }

    /**
     * Sets vertical alignment, height and width on HorizontalArrangement1 with number coercion.
     * This body and initHorizontalArrangement1 must stay identical, or the REPL and the installed
     * screen will differ.
     */
    static Object replInitHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FIFTY, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    static Object initHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, ALIGN_VERTICAL, THREE, NUMBER);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, FIFTY, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Styles the Bluetooth list picker: background colour, bold font, label text and text colour,
     * applied in that order, returning the result of the last set.
     */
    static Object replInitBtnBluetooth() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, BACKGROUND_COLOR, BTN_BLUETOOTH_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, TEXT_PROP, "LIGAR O BLUETOOTH", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, TEXT_COLOR, BTN_BLUETOOTH_TEXT_COLOR, NUMBER);
    }

    static Object initBtnBluetooth() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, BACKGROUND_COLOR, BTN_BLUETOOTH_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, TEXT_PROP, "LIGAR O BLUETOOTH", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, TEXT_COLOR, BTN_BLUETOOTH_TEXT_COLOR, NUMBER);
    }

    /**
     * Runs before the picker opens. It makes this the current form, then copies BluetoothClient1's
     * AddressesAndNames into the picker's Elements with list coercion, so each opening shows that
     * property's value at that moment.
     */
    public Object btnBluetooth$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, ELEMENTS, runtime.getProperty$1(BLUETOOTH_CLIENT1, ADDRESSES_AND_NAMES), LIST);
    }

    /**
     * Runs after the user picks an entry. It connects to the entry and reports success in
     * lblStatus.
     */
    public Object btnBluetooth$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // The inner getProperty runs first, so Connect receives the picked entry as its one text
        // argument. Whatever Connect returns is then written back into Selection as text.
        runtime.setAndCoerceProperty$Ex(BTN_BLUETOOTH, SELECTION, runtime.callComponentMethod(BLUETOOTH_CLIENT1, CONNECT, LList.list1(runtime.getProperty$1(BTN_BLUETOOTH, SELECTION)), CONNECT_ARG_TYPES), TEXT);
        // The status text changes only when IsConnected is not FALSE. Otherwise the method returns
        // Values.empty and lblStatus keeps its previous text: desconectado from initLblStatus, or
        // conectado from an earlier successful pick.
        return runtime.getProperty$1(BLUETOOTH_CLIENT1, IS_CONNECTED) != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(LBL_STATUS, TEXT_PROP, "conectado", TEXT) : Values.empty;
    }

    /**
     * Starting label state: bold and desconectado. Only btnBluetooth$AfterPicking changes the text
     * afterwards, and only to conectado.
     */
    static Object initLblStatus() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LBL_STATUS, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(LBL_STATUS, TEXT_PROP, "desconectado", TEXT);
    }

    static Object replInitLblStatus() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LBL_STATUS, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(LBL_STATUS, TEXT_PROP, "desconectado", TEXT);
    }

    static Object replInitVerticalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, MINUS_TWO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    static Object initVerticalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, MINUS_TWO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Sets the caption shown above the distance text box; the label has no other property thunk
     * and no handler.
     */
    static Object replInitLabel() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL, TEXT_PROP, "DISTÂNCIA (cm)", TEXT);
    }

    static Object initLabel() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(LABEL, TEXT_PROP, "DISTÂNCIA (cm)", TEXT);
    }

    /**
     * Sets the width and text alignment of the box that Clock1$Timer fills with each reading; its
     * visibility is toggled by the two button handlers.
     */
    static Object replInitTxtDistancia() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, WIDTH, MINUS_TWO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, TEXT_ALIGNMENT, ONE, NUMBER);
    }

    static Object initTxtDistancia() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, WIDTH, MINUS_TWO, NUMBER);
        return runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, TEXT_ALIGNMENT, ONE, NUMBER);
    }

    static Object replInitHorizontalArrangement3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, SEVENTY, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, MINUS_TWO, NUMBER);
    }

    static Object initHorizontalArrangement3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, HEIGHT, SEVENTY, NUMBER);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH, MINUS_TWO, NUMBER);
    }

    /**
     * Label1 gets a fixed line of underscores and a text colour built from a single int, so no
     * two-word IntNum is needed here.
     */
    static Object replInitLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROP, "_______________________", TEXT);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER);
    }

    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_PROP, "_______________________", TEXT);
        return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT_COLOR, LABEL1_TEXT_COLOR, NUMBER);
    }

    /**
     * Styles the btnLigar button with its colours, bold font and text, in the same order as the
     * other buttons.
     */
    static Object replInitBtnLigar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, BACKGROUND_COLOR, BTN_LIGAR_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, TEXT_PROP, "LIGAR", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_LIGAR, TEXT_COLOR, BTN_LIGAR_TEXT_COLOR, NUMBER);
    }

    static Object initBtnLigar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, BACKGROUND_COLOR, BTN_LIGAR_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_LIGAR, TEXT_PROP, "LIGAR", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_LIGAR, TEXT_COLOR, BTN_LIGAR_TEXT_COLOR, NUMBER);
    }

    /**
     * Only makes txtDistancia visible. It starts neither reading nor sound, because Clock1$Timer
     * acts on every tick while Bluetooth is connected, whether the box is visible or not.
     */
    public Object btnLigar$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, VISIBLE, Boolean.TRUE, BOOLEAN);
    }

    static Object replInitBtnDesligar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, BACKGROUND_COLOR, BTN_DESLIGAR_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, TEXT_PROP, "DESLIGAR", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, TEXT_COLOR, BTN_DESLIGAR_TEXT_COLOR, NUMBER);
    }

    static Object initBtnDesligar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, BACKGROUND_COLOR, BTN_DESLIGAR_BACKGROUND_COLOR, NUMBER);
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, FONT_BOLD, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, TEXT_PROP, "DESLIGAR", TEXT);
        return runtime.setAndCoerceProperty$Ex(BTN_DESLIGAR, TEXT_COLOR, BTN_DESLIGAR_TEXT_COLOR, NUMBER);
    }

    /**
     * Hides txtDistancia and stops all three players. While Bluetooth stays connected, the next
     * tick with a reading in a band starts a player again, since Clock1$Timer does not check
     * visibility.
     */
    public Object btnDesligar$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, VISIBLE, Boolean.FALSE, BOOLEAN);
        runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
        runtime.callComponentMethod(PLAYER2, STOP, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(PLAYER3, STOP, LList.Empty, LList.Empty);
    }

    // Reads the distance sent over Bluetooth and plays the sound for its range.
    public Object Clock1$Timer() throws Throwable {
        // Makes this the current form before any property access, as every handler here does
        // first.
        runtime.setThisForm();
        // With no connection the tick ends at once, leaving the players in whatever state they
        // were in.
        if (runtime.getProperty$1(BLUETOOTH_CLIENT1, IS_CONNECTED) == Boolean.FALSE) {
            return Values.empty;
        }
        // The inner call runs first: BytesAvailableToReceive gives a count, and ReceiveText reads
        // that many bytes as text. The text is stored as the global g$dados, replacing the
        // previous reading on every connected tick.
        runtime.addGlobalVarToCurrentFormEnvironment(G_DADOS, runtime.callComponentMethod(BLUETOOTH_CLIENT1, RECEIVE_TEXT, LList.list1(runtime.callComponentMethod(BLUETOOTH_CLIENT1, BYTES_AVAILABLE_TO_RECEIVE, LList.Empty, LList.Empty)), RECEIVE_TEXT_ARG_TYPES));
        // The raw reading is shown before the number check, so text that is not a number still
        // appears in txtDistancia.
        runtime.setAndCoerceProperty$Ex(TXT_DISTANCIA, TEXT_PROP, runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), TEXT);
        // A reading that is not a number ends the tick here, leaving the players unchanged. The
        // band comparisons below read dados as a number and are reached only after this check.
        if (runtime.callYailPrimitive(runtime.is$Mnnumber$Qu, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St)), IS_NUMBER_ARG_TYPES, "is a number?") == Boolean.FALSE) {
            return Values.empty;
        }
        // Bands are tested top down, each as the runtime's and-combination of two comparison
        // thunks. Reading 55 fails 55 >= 70, then passes 55 >= 40 and 55 < 70, so Player2 starts.
        // Reading 70 passes both tests of the first band and starts Player1. Reading 100 fails
        // every upper bound, and -5 fails every lower bound, so both reach the final branch.
        if (runtime.processAndDelayed$V(new Object[]{dadosAtLeast70Method, dadosBelow100Method}) != Boolean.FALSE) {
            // Stops the other two players before starting Player1, so this branch leaves Player1
            // as the only one it has started.
            runtime.callComponentMethod(PLAYER2, STOP, LList.Empty, LList.Empty);
            runtime.callComponentMethod(PLAYER3, STOP, LList.Empty, LList.Empty);
            return runtime.callComponentMethod(PLAYER1, START, LList.Empty, LList.Empty);
        } else if (runtime.processAndDelayed$V(new Object[]{dadosAtLeast40Method, dadosBelow70Method}) != Boolean.FALSE) {
            runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
            runtime.callComponentMethod(PLAYER3, STOP, LList.Empty, LList.Empty);
            return runtime.callComponentMethod(PLAYER2, START, LList.Empty, LList.Empty);
        } else if (runtime.processAndDelayed$V(new Object[]{dadosAtLeastZeroMethod, dadosBelow40Method}) != Boolean.FALSE) {
            runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
            runtime.callComponentMethod(PLAYER2, STOP, LList.Empty, LList.Empty);
            return runtime.callComponentMethod(PLAYER3, START, LList.Empty, LList.Empty);
        } else {
            // Readings of 100 or more and readings below 0 stop all three players, so no sound
            // plays for them.
            runtime.callComponentMethod(PLAYER1, STOP, LList.Empty, LList.Empty);
            runtime.callComponentMethod(PLAYER2, STOP, LList.Empty, LList.Empty);
            return runtime.callComponentMethod(PLAYER3, STOP, LList.Empty, LList.Empty);
        }
    }

    /**
     * Each band thunk looks up g$dados in the current form environment, falling back to the
     * runtime's null value, and compares it through callYailPrimitive with two number argument
     * types. Here the test is dados >= 70, and the string passes the operator name along.
     */
    static Object dadosAtLeast70() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), SEVENTY), DADOS_AT_LEAST_70_ARG_TYPES, ">=");
    }

    /**
     * Upper bounds are strict: 100 is not below 100, so it falls outside the top band, while 70
     * and 40 each open the next band up.
     */
    static Object dadosBelow100() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), ONE_HUNDRED), DADOS_BELOW_100_ARG_TYPES, "<");
    }

    static Object dadosAtLeast40() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), FORTY), DADOS_AT_LEAST_40_ARG_TYPES, ">=");
    }

    static Object dadosBelow70() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), SEVENTY), DADOS_BELOW_70_ARG_TYPES, "<");
    }

    /**
     * The lowest band starts at 0 inclusive, so 0 starts Player3 and any negative reading falls
     * through to stopping all players.
     */
    static Object dadosAtLeastZero() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), ZERO), DADOS_AT_LEAST_ZERO_ARG_TYPES, ">=");
    }

    static Object dadosBelow40() throws Throwable {
        return runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(G_DADOS, runtime.$Stthe$Mnnull$Mnvalue$St), FORTY), DADOS_BELOW_40_ARG_TYPES, "<");
    }

    /**
     * Loop is TRUE, so once started, a player repeats its source until a Stop call. Volume is 70,
     * coerced as a number.
     */
    static Object replInitPlayer1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER1, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "maior.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER1, VOLUME, SEVENTY, NUMBER);
    }

    static Object initPlayer1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER1, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER1, SOURCE, "maior.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER1, VOLUME, SEVENTY, NUMBER);
    }

    static Object replInitPlayer2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER2, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER2, SOURCE, "medio.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER2, VOLUME, SEVENTY, NUMBER);
    }

    static Object initPlayer2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER2, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER2, SOURCE, "medio.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER2, VOLUME, SEVENTY, NUMBER);
    }

    static Object replInitPlayer3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER3, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER3, SOURCE, "menor.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER3, VOLUME, SEVENTY, NUMBER);
    }

    static Object initPlayer3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PLAYER3, LOOP, Boolean.TRUE, BOOLEAN);
        runtime.setAndCoerceProperty$Ex(PLAYER3, SOURCE, "menor.mp3", TEXT);
        return runtime.setAndCoerceProperty$Ex(PLAYER3, VOLUME, SEVENTY, NUMBER);
    }

    /**
     * String.valueOf turns a null message into the text null instead of failing. All entries use
     * the tag Screen1.
     */
    public void androidLogForm(Object message) {
        if (debugForm != Boolean.FALSE) {
            Log.i("Screen1", String.valueOf(message));
        }
    }

    /**
     * The log text is formatted before androidLogForm checks debugForm, so the formatting cost is
     * paid even with logging off. The put then binds the symbol in the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
        this.formEnvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the name is unbound,
     * so callers can pass their own sentinel. The one-argument overload uses FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * Reads formEnvironment without a null check, so it is only usable after run has created the
     * environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.isBound(name);
    }

    /**
     * Same log-then-bind pattern as addToFormEnvironment, but into the global variable
     * environment; $define calls it with values already computed by their thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
        this.globalVarEnvironment.put(name, object);
    }

    /**
     * Queues a (component . event) pair at the front of the list. $define registers them in the
     * reverse of the order run added them.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * A descriptor is the four-element list (container, type, name, init thunk). $define reads it
     * back with car, cadr, caddr and cadddr, so this element order must not change.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }

    /**
     * Queues a (var thunk) list. The thunk is applied in $define, not here, so the value is
     * computed once, when the globals are created.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }

    /**
     * Any queued object is later passed to misc.force in $define. run queues a Promise around
     * initScreen1Properties.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is sent as null rather than
     * failing on toString.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on the exception by name through Kawa's named-part lookup, then shows an
     * alert with that message. A YailRuntimeError supplies its own error type, any other exception
     * uses Runtime Error, and the dismiss label is End Application. Failures during this are
     * rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Stays false unless a handler runs to completion, so a failing handler also reports the
        // event as not handled.
        boolean handled = false;
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        // A name with no binding in the form environment is not a component of this form, so its
        // delegation is removed and false is returned.
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // Reference comparison: an event from a different object registered under the same
            // name is ignored, and it stays registered.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                // The handler is found by the full event name, which must equal the symbol run
                // bound, such as btnLigar$Click or Clock1$Timer.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event arguments become a Scheme list starting at index 0 and are applied
                    // to the handler. The handlers on this screen take no arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Null names are passed on as null to makeFullEventName. When no handler is bound, the
     * one-argument lookup yields FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language before the declarations run.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions from run are reported but not rethrown. $define goes on with whatever
                // run queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The screen is published and bound under Screen1 before the construction pass.
            // Top-level components name Screen1 as their container, so that lookup would fail
            // without this binding.
            Screen1 = this;
            addToFormEnvironment(SCREEN1_SYM, this);
            Object events = this.eventsToRegister;
            // Walks the events list newest first and registers each (component . event) pair for
            // delegation. A list cell that is not a Pair raises WrongType.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // *the-null-value* is queued after run's globals, so after the reverse it is
                // defined after dados. Its thunk yields null.
                addToGlobalVars(THE_NULL_VALUE, theNullValueMethod);
                // Reversing restores the order in which run queued the globals.
                LList varValPairs = lists.reverse(this.globalVarsToCreate);
                Object remainingVars = varValPairs;
                while (remainingVars != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remainingVars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remainingVars);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is applied here, so dados receives 0 from dadosInitialValue. The
                    // variable name must be a Symbol or WrongType is raised.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    remainingVars = pair.getCdr();
                }
                // Deferred screen-property thunks are forced in queue order, after the globals and
                // before any component exists.
                Object remainingThunks = lists.reverse(this.formDoAfterCreation);
                while (remainingThunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remainingThunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remainingThunks);
                    }
                    misc.force(pair.getCar());
                    remainingThunks = pair.getCdr();
                }
                // Reversed once and reused by the three passes below, so each pass visits the
                // components in declaration order.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Object remainingComponents = componentDescriptors;
                while (remainingComponents != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remainingComponents;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remainingComponents);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, either Screen1 or a component built
                    // earlier in this same loop. This is why run declares each container before
                    // its children. An unbound name yields FALSE from the lookup.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component reflectively with its container, stores it in the
                    // public field of the same name (for example txtDistancia), and binds it in
                    // the form environment, so field names must match the symbols.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    remainingComponents = pair.getCdr();
                }
                // Property thunks run only after every component exists, in declaration order.
                // FALSE entries, as queued for BluetoothClient1 and Clock1, are skipped.
                Object remainingInits = componentDescriptors;
                while (remainingInits != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remainingInits;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remainingInits);
                    }
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    remainingInits = pair.getCdr();
                }
                // Each component object is read back from its field by name and passed to
                // callInitialize, including those that had no property thunk.
                Object remainingInitializes = componentDescriptors;
                while (remainingInitializes != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) remainingInitializes;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remainingInitializes);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    remainingInitializes = pair.getCdr();
                }
                return;
            } catch (YailRuntimeError e2) {
                processException(e2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one new symbol; for example, the symbols Clock1
     * and Timer give Clock1Timer. An argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Strings are consed onto the front, so the list is built reversed. reverseInPlace
            // restores argument order before string-append is applied to it.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Thunk body for the *the-null-value* global; $define stores its null result in the global
     * environment.
     */
    static Object theNullValue() {
        return null;
    }

    /**
     * Registers the module, then creates one frame that dispatches each ModuleMethod by its
     * selector number back to this instance. The last argument encodes the arity as (max << 12) |
     * min: 4097 is exactly one argument, 8194 exactly two, 8193 one or two, 16388 exactly four,
     * and 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
        this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
        this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
        this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
        this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
        this.addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
        this.addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
        this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
        this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
        this.sendErrorMethod = new ModuleMethod(frame, 11, SEND_ERROR_SYM, 4097);
        this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEventMethod = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYM, 16388);
        this.lookupHandlerMethod = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYM, 8194);
        // The static thunk fields are assigned here on every construction, so a newer instance
        // replaces the wrappers an older one installed.
        theNullValueMethod = new ModuleMethod(frame, 15, null, 0);
        theNullValueMethod.setProperty("source-location", "/tmp/runtime3442770979265708386.scm:542");
        this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
        dadosInitialValueMethod = new ModuleMethod(frame, 17, null, 0);
        initScreen1PropertiesMethod = new ModuleMethod(frame, 18, null, 0);
        replInitHorizontalArrangement1Method = new ModuleMethod(frame, 19, null, 0);
        initHorizontalArrangement1Method = new ModuleMethod(frame, 20, null, 0);
        replInitBtnBluetoothMethod = new ModuleMethod(frame, 21, null, 0);
        initBtnBluetoothMethod = new ModuleMethod(frame, 22, null, 0);
        this.btnBluetoothBeforePickingMethod = new ModuleMethod(frame, 23, BTN_BLUETOOTH_BEFORE_PICKING_SYM, 0);
        this.btnBluetoothAfterPickingMethod = new ModuleMethod(frame, 24, BTN_BLUETOOTH_AFTER_PICKING_SYM, 0);
        replInitLblStatusMethod = new ModuleMethod(frame, 25, null, 0);
        initLblStatusMethod = new ModuleMethod(frame, 26, null, 0);
        replInitVerticalArrangement1Method = new ModuleMethod(frame, 27, null, 0);
        initVerticalArrangement1Method = new ModuleMethod(frame, 28, null, 0);
        replInitLabelMethod = new ModuleMethod(frame, 29, null, 0);
        initLabelMethod = new ModuleMethod(frame, 30, null, 0);
        replInitTxtDistanciaMethod = new ModuleMethod(frame, 31, null, 0);
        initTxtDistanciaMethod = new ModuleMethod(frame, 32, null, 0);
        replInitHorizontalArrangement3Method = new ModuleMethod(frame, 33, null, 0);
        initHorizontalArrangement3Method = new ModuleMethod(frame, 34, null, 0);
        replInitLabel1Method = new ModuleMethod(frame, 35, null, 0);
        initLabel1Method = new ModuleMethod(frame, 36, null, 0);
        replInitBtnLigarMethod = new ModuleMethod(frame, 37, null, 0);
        initBtnLigarMethod = new ModuleMethod(frame, 38, null, 0);
        this.btnLigarClickMethod = new ModuleMethod(frame, 39, BTN_LIGAR_CLICK_SYM, 0);
        replInitBtnDesligarMethod = new ModuleMethod(frame, 40, null, 0);
        initBtnDesligarMethod = new ModuleMethod(frame, 41, null, 0);
        this.btnDesligarClickMethod = new ModuleMethod(frame, 42, BTN_DESLIGAR_CLICK_SYM, 0);
        dadosAtLeast70Method = new ModuleMethod(frame, 43, null, 0);
        dadosBelow100Method = new ModuleMethod(frame, 44, null, 0);
        dadosAtLeast40Method = new ModuleMethod(frame, 45, null, 0);
        dadosBelow70Method = new ModuleMethod(frame, 46, null, 0);
        dadosAtLeastZeroMethod = new ModuleMethod(frame, 47, null, 0);
        dadosBelow40Method = new ModuleMethod(frame, 48, null, 0);
        this.clock1TimerMethod = new ModuleMethod(frame, 49, CLOCK1_TIMER_SYM, 0);
        replInitPlayer1Method = new ModuleMethod(frame, 50, null, 0);
        initPlayer1Method = new ModuleMethod(frame, 51, null, 0);
        replInitPlayer2Method = new ModuleMethod(frame, 52, null, 0);
        initPlayer2Method = new ModuleMethod(frame, 53, null, 0);
        replInitPlayer3Method = new ModuleMethod(frame, 54, null, 0);
        initPlayer3Method = new ModuleMethod(frame, 55, null, 0);
    }

    /**
     * One-argument form used by dispatchEvent and the construction pass. FALSE marks a missing
     * binding.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It swaps in a VoidConsumer, so values written during run are
     * discarded, and catches any failure. It then passes the context, the failure and the saved
     * consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked ones included, escape
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
