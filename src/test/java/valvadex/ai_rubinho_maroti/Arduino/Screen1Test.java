/*
 * Drives Screen1 on Robolectric against a fake paired Bluetooth board. It checks the built layout,
 * connecting through the picker, and readings fed to the socket, where one clock tick at a time
 * plays the player for each range. It also covers releasing on destroy, the show and hide buttons,
 * error alerts, live mode, symbol joining, debug logging and event dispatch. Each test feeds the
 * shared socket with tick(), which writes bytes and then advances the main looper by the clock's
 * one-second interval.
 */
package valvadex.ai_rubinho_maroti.Arduino;

import static com.google.appinventor.components.runtime.Peek.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Peek;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The address of the one paired device; with its name the picker shows it as
     * "00:11:22:33:44:55 SENSOR".
     */
    private static final String BOARD = "00:11:22:33:44:55";
    /**
     * The tests treat this as the socket the client opens to the board, so writing to or closing
     * it reaches Screen1.
     */
    private BluetoothSocket socket;

    @Before
    public void setUp() throws IOException {
        // Lets the three players load on the host, each reporting 1000 ms and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice board = adapter.getRemoteDevice(BOARD);
        shadowOf(board).setName("SENSOR");
        // Exactly one bonded device, so the picker list has a single item.
        shadowOf(adapter).setBondedDevices(Set.of(board));
        // Same serial-port UUID as the client uses for its connection.
        socket = board.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    @After
    public void leaveReplMode() {
        // The runtime's live-mode flag is static, so it is reset after each test; otherwise the
        // live-mode tests would leak into the next one.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    /**
     * setup() runs the activity through resume, so the screen is fully defined when this returns.
     */
    private static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /**
     * Only for components whose view is a TextView; any other component throws here.
     */
    private static String text(Object component) {
        return ((TextView) view(component)).getText().toString();
    }

    /**
     * For example, when only Player3 plays the result is "[false, false, true]".
     */
    private static String playing(Screen1 screen) {
        return Arrays.toString(new boolean[]{playing(screen.Player1), playing(screen.Player2), playing(screen.Player3)});
    }

    private static boolean playing(Player player) {
        return Peek.player(player).isPlaying();
    }

    /**
     * Clicking the button opens the device picker, which the test then reads as the latest alert
     * dialog.
     */
    private static AlertDialog tapBluetoothButton(Screen1 screen) {
        view(screen.btnBluetooth).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void connect(Screen1 screen) {
        // Choosing item 0 passes "address name" to the client, which connects to the part before
        // the first space.
        shadowOf(tapBluetoothButton(screen)).clickOnItem(0);
    }

    /**
     * Advancing exactly one second runs the one Timer that the clock has pending; that tick posts
     * the next one a second later, so each call yields one Timer event.
     */
    private void tick(String sent) throws IOException {
        shadowOf(socket).getInputStreamFeeder().write(sent.getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A handler that records its calls, and throws the given failure when there is one.
     */
    private static Procedure handler(List<String> calls, RuntimeException failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                // The call is recorded before any failure is thrown, so tests can count calls that
                // fail.
                calls.add("called");
                if (failure != null) {
                    throw failure;
                }
                return null;
            }
        };
    }

    @Test
    public void startBuildsTheScreenWithItsProperties() {
        Screen1 screen = start();
        assertEquals("sensor do BARULHO", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // The global dados starts at zero.
        assertEquals(0, ((Number) screen.globalVarEnvironment.get(Screen1.G_DADOS)).intValue());
        Object[][] containers = {
            {screen.btnBluetooth, screen.HorizontalArrangement1}, {screen.lblStatus, screen.HorizontalArrangement1},
            {screen.label, screen.VerticalArrangement1}, {screen.txtDistancia, screen.VerticalArrangement1},
            {screen.HorizontalArrangement3, screen.VerticalArrangement1}, {screen.Label1, screen.HorizontalArrangement3},
            {screen.btnLigar, screen.HorizontalArrangement3}, {screen.btnDesligar, screen.HorizontalArrangement3}};
        // Each component must sit directly in the arrangement paired with it.
        for (Object[] pair : containers) {
            assertSame(view(pair[1]), view(pair[0]).getParent());
        }
        // Both top-level arrangements share one parent, the form's vertical layout.
        assertSame(view(screen.HorizontalArrangement1).getParent(), view(screen.VerticalArrangement1).getParent());
        assertTrue(screen.BluetoothClient1 != null && screen.Clock1 != null);

        assertEquals("LIGAR O BLUETOOTH", text(screen.btnBluetooth));
        assertEquals(0xFF0000FF, ((ColorDrawable) view(screen.btnBluetooth).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((TextView) view(screen.btnBluetooth)).getCurrentTextColor());
        assertEquals("desconectado", text(screen.lblStatus));
        assertEquals(Typeface.BOLD, ((TextView) view(screen.lblStatus)).getTypeface().getStyle());
        assertEquals("DISTÂNCIA (cm)", text(screen.label));
        // The mask drops the vertical bits, so only the horizontal centering is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, ((TextView) view(screen.txtDistancia)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(screen.txtDistancia).getLayoutParams().width);
        assertEquals(50, view(screen.HorizontalArrangement1).getLayoutParams().height);
        assertEquals(70, view(screen.HorizontalArrangement3).getLayoutParams().height);
        // An alpha of zero makes Label1's text fully transparent.
        assertEquals(0x00FFFFFF, ((TextView) view(screen.Label1)).getCurrentTextColor());
        assertEquals(0xFF00FF00, ((ColorDrawable) view(screen.btnLigar).getBackground()).getColor());
        assertEquals(0xFFFF0000, ((ColorDrawable) view(screen.btnDesligar).getBackground()).getColor());

        Player[] players = {screen.Player1, screen.Player2, screen.Player3};
        // Each of the three players must be prepared, looping and at volume 0.7.
        for (int i = 0; i < 3; i++) {
            ShadowMediaPlayer player = shadowOf(Peek.player(players[i]));
            assertEquals(ShadowMediaPlayer.State.PREPARED, player.getState());
            assertTrue(Peek.player(players[i]).isLooping());
            assertEquals(0.7f, player.getLeftVolume(), 0.001f);
        }
    }

    @Test
    public void tappingTheBluetoothButtonListsThePairedDevices() {
        AlertDialog picker = tapBluetoothButton(start());
        CharSequence[] items = shadowOf(picker).getItems();
        // One bonded device gives one item.
        assertEquals(1, items.length);
        assertEquals(BOARD + " SENSOR", items[0].toString());
    }

    @Test
    public void choosingADeviceConnects() {
        Screen1 screen = start();
        connect(screen);
        assertEquals("conectado", text(screen.lblStatus));
    }

    @Test
    public void aFailedConnectLeavesTheStatusAsItWas() throws IOException {
        Screen1 screen = start();
        // With the socket closed first, the connect fails, so the client reports false and the
        // status text keeps its start value.
        socket.close();
        connect(screen);
        assertEquals("desconectado", text(screen.lblStatus));
    }

    @Test
    public void eachTickShowsTheReadingAndPlaysTheSoundOfItsRangeOnly() throws IOException {
        Screen1 screen = start();
        connect(screen);
        String[] readings = {"20", "50", "80", "150"};
        // Expected playing flags for each reading: 20 plays only Player3, 50 only Player2, 80 only
        // Player1, and 150 plays none; the reading is the failure message.
        String[] expected = {"[false, false, true]", "[false, true, false]", "[true, false, false]", "[false, false, false]"};
        for (int i = 0; i < readings.length; i++) {
            tick(readings[i]);
            assertEquals(readings[i], text(screen.txtDistancia));
            assertEquals(readings[i], expected[i], playing(screen));
        }
    }

    @Test
    public void aReadingThatIsNoNumberIsShownAndChangesNoPlayer() throws IOException {
        Screen1 screen = start();
        connect(screen);
        tick("50");
        // After 50 has started Player2, the text "abc" is shown but leaves the players as they
        // were.
        tick("abc");
        assertEquals("abc", text(screen.txtDistancia));
        assertEquals("[false, true, false]", playing(screen));
    }

    @Test
    public void aTickReadsNothingWhileNotConnected() throws IOException {
        Screen1 screen = start();
        // With no connection the client has nothing to read, so the text stays empty, no alert
        // opens and nothing plays.
        tick("80");
        assertEquals("", text(screen.txtDistancia));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[false, false, false]", playing(screen));
    }

    @Test
    public void closingTheScreenStopsTheClockAndReleasesThePlayersAndTheConnection() throws IOException {
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        Screen1 screen = controller.get();
        connect(screen);
        tick("80");
        // Destroying runs each release registered on the form: the clock stops ticking and the
        // client closes its socket.
        controller.pause().stop().destroy();
        // With the clock stopped, this write is never read, so the text keeps "80".
        tick("50");
        assertEquals("80", text(screen.txtDistancia));
        // The test expects the destroyed screen's player to be released, leaving it in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Peek.player(screen.Player1)).getState());
        assertFalse(socket.isConnected());
    }

    @Test
    public void ligarShowsTheDistance() {
        Screen1 screen = start();
        // Hiding first gives Ligar something to undo.
        view(screen.btnDesligar).performClick();
        view(screen.btnLigar).performClick();
        assertEquals(View.VISIBLE, view(screen.txtDistancia).getVisibility());
    }

    @Test
    public void desligarHidesTheDistanceAndStopsThePlayers() throws IOException {
        Screen1 screen = start();
        connect(screen);
        // Reading 80 first starts a player, so the test can check that Desligar stops it.
        tick("80");
        view(screen.btnDesligar).performClick();
        assertEquals(View.GONE, view(screen.txtDistancia).getVisibility());
        assertEquals("[false, false, false]", playing(screen));
    }

    @Test
    public void aFailingHandlerIsShownInAnAlertThatEndsTheScreen() {
        Screen1 screen = start();
        List<String> calls = new ArrayList<>();
        // The handler bound under btnLigar's click symbol throws a YailRuntimeError, whose message
        // and title the alert must show.
        screen.addToFormEnvironment(Screen1.BTN_LIGAR_CLICK_SYM, handler(calls, new YailRuntimeError("no sensor", "Sensor Error")));
        // A failed handler makes dispatchEvent answer false.
        assertFalse(screen.dispatchEvent(screen.btnLigar, "btnLigar", "Click", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sensor Error", shadowOf(alert).getTitle().toString());
        assertEquals("no sensor", shadowOf(alert).getMessage().toString());
        // Pressing OK on the alert, then idling the looper, must finish the screen.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // An exception that is not a YailRuntimeError gets the generic "Runtime Error" title.
        screen.processException(new IllegalStateException("broken"));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        screen.sendError("lost the companion");
        // sendError logs its text under the RetValManager tag.
        assertEquals("lost the companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    @Test
    public void aFailingRunIsShownInAnAlert() {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        // Live mode with no form set must end in a "Runtime Error" alert when the screen starts.
        runtime.$Stthis$Mnform$St = null;
        start();
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void liveModeAppliesEachStepAtOnceAndEventsReachTheirHandlers() throws IOException {
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class);
        // The runtime's form is set to the activity before setup, so each live-mode step applies
        // to this screen.
        runtime.$Stthis$Mnform$St = controller.get();
        Screen1 screen = controller.setup().get();
        // With the form in place, live mode must start without any error alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("sensor do BARULHO", screen.getTitle().toString());
        assertEquals(0, ((Number) screen.globalVarEnvironment.get(Screen1.G_DADOS)).intValue());
        assertEquals("desconectado", text(screen.lblStatus));
        assertSame(view(screen.HorizontalArrangement1), view(screen.btnBluetooth).getParent());
        connect(screen);
        tick("80");
        assertEquals("80", text(screen.txtDistancia));
        view(screen.btnDesligar).performClick();
        assertEquals(View.GONE, view(screen.txtDistancia).getVisibility());
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // readResolve interns each symbol, so equal names give the same instance and assertSame
        // can compare them.
        SimpleSymbol foo = (SimpleSymbol) new SimpleSymbol("foo").readResolve();
        SimpleSymbol bar = (SimpleSymbol) new SimpleSymbol("bar").readResolve();
        // Joining foo and bar must give the interned symbol foobar.
        assertSame(new SimpleSymbol("foobar").readResolve(), Screen1.symbolAppend(new Object[]{foo, bar}));
        // Any argument that is not a symbol throws WrongType.
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{foo, "bar"}));
    }

    @Test
    public void debugLoggingWritesOnlyWhileDebugFormIsOn() {
        Screen1 screen = start();
        screen.addToFormEnvironment(Screen1.BTN_LIGAR_CLICK_SYM, handler(new ArrayList<>(), new IllegalStateException("logged")));
        // With debugForm off, the handler's failure must leave no log under the Screen1 tag.
        screen.debugForm = Boolean.FALSE;
        view(screen.btnLigar).performClick();
        assertTrue(ShadowLog.getLogsForTag("Screen1").isEmpty());
        screen.debugForm = Boolean.TRUE;
        view(screen.btnLigar).performClick();
        // With debugForm on, the failure's message is logged under the Screen1 tag.
        assertEquals("logged", ShadowLog.getLogsForTag("Screen1").get(0).msg);
    }

    @Test
    public void dispatchEventChecksTheComponentAndDropsUnboundNames() {
        Screen1 screen = start();
        List<String> calls = new ArrayList<>();
        screen.addToFormEnvironment(Screen1.BTN_LIGAR_CLICK_SYM, handler(calls, null));
        // The component is not the one bound to the name btnLigar, so dispatchEvent answers false
        // and never calls the handler.
        assertFalse(screen.dispatchEvent(screen.btnDesligar, "btnLigar", "Click", new Object[0]));
        assertTrue(calls.isEmpty());

        // From here each click is also offered under the name "ghost", which has nothing bound
        // yet.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        view(screen.btnLigar).performClick();
        // The unbound name is dropped, so the click reaches only btnLigar's handler, once.
        assertEquals(1, calls.size());
        SimpleSymbol ghost = (SimpleSymbol) new SimpleSymbol("ghost").readResolve();
        screen.addToFormEnvironment(ghost, screen.btnLigar);
        // The handler name follows the dispatcher's component$event form, here "ghost$Click".
        screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("ghost$Click").readResolve(), handler(calls, null));
        view(screen.btnLigar).performClick();
        // Even with ghost bound to btnLigar and a handler added, the second click must add exactly
        // one recorded call.
        assertEquals(2, calls.size());
    }
}
