/*
 * Robolectric tests of Screen1 and of the App Inventor runtime calls it relies on. Each test
 * builds a new Screen1 with start(), after store() has put any settings into the TinyDB1
 * preferences, so the screen's Initialize reads them when it is created. A relay tap is checked
 * through the SMS that the shadow SmsManager recorded last. Other tests call the form's
 * environment, event dispatch, exception handler and property coercion directly. One test sends an
 * SMS broadcast to a subclass that records how MessageReceived was dispatched. Screen2Test also
 * uses the static helpers.
 */
package valvadex.ai_mkenaz.GSM4R41U;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lib.misc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    @Before
    public void noSmsSentYet() {
        // Clears the recorded message, so a null lastSms() means that nothing has been sent since
        // this test began.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    static void store(String tag, String value) {
        // Writes into the preferences named TinyDB1, which startTakesStoredValues shows Screen1
        // reading back. Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the value is
        // already there when the next start() creates the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit().putString(tag, value).commit();
    }

    static Screen1 start() {
        // setup() takes the activity through create, start and resume and makes it visible.
        // Form.onCreate therefore has run $define and fired Initialize before the screen is
        // returned.
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    static ShadowSmsManager.TextSmsParams lastSms() {
        // Null when no text has been sent, as the error and dispatch tests rely on.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    static String text(View view) {
        // Buttons are TextViews, so the same cast works for the relay buttons.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startBuildsTheScreenWithDefaults() {
        Screen1 screen = start();
        assertEquals("Control GSM", screen.getTitle().toString());
        assertSame(screen.HorizontalArrangement3.getView(), screen.Image1.getView().getParent());
        assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
        assertSame(screen.HorizontalArrangement1.getView(), screen.TableArrangement1.getView().getParent());
        ViewGroup table = (ViewGroup) screen.TableArrangement1.getView();
        // The table has three rows. The middle row is empty and the two relay buttons sit in rows
        // 0 and 2.
        assertEquals(3, table.getChildCount());
        assertSame(screen.Rele_1_ON.getView(), ((ViewGroup) table.getChildAt(0)).getChildAt(0));
        assertEquals(0, ((ViewGroup) table.getChildAt(1)).getChildCount());
        assertSame(screen.Rele_4_ON.getView(), ((ViewGroup) table.getChildAt(2)).getChildAt(0));
        // getTextSize reports pixels. FontSize 28 gives 28 here only because Robolectric's default
        // density is 1.
        assertEquals(28f, ((TextView) screen.Rele_1_ON.getView()).getTextSize(), 0.01f);
        assertSame(screen.HorizontalArrangement2.getView(), screen.Configurar.getView().getParent());
        assertNotNull(screen.Configurar.getView().getBackground());
        // The IntNum 4287137928 reaches the int setter as the colour -7829368.
        assertEquals(-7829368, ((ColorDrawable) screen.HorizontalArrangement2.getView().getBackground()).getColor());
        // Respuesta is GONE, not merely invisible: it holds a setting, not something to show.
        assertEquals(View.GONE, screen.Respuesta.getView().getVisibility());
        assertEquals("Abrir", text(screen.Rele_1_ON.getView()));
        assertEquals("Cerrar", text(screen.Rele_4_ON.getView()));
        for (Button relay : new Button[] {screen.Rele_1_ON, screen.Rele_4_ON}) {
            // Positive sizes show that the buttons were laid out once setup() made the activity
            // visible.
            assertTrue(relay.getView().getWidth() > 0 && relay.getView().getHeight() > 0);
        }
        assertEquals("No", screen.Respuesta.Text());
        screen.Rele_1_ON.getView().performClick();
        // With nothing stored, the default text shown for the number becomes the SMS destination.
        assertEquals("No hay Nro. telefono", lastSms().getDestinationAddress());
    }

    @Test
    public void startTakesStoredValues() {
        // Values must be stored before start(), because they are read only during Initialize.
        store("Teleswitch", "5551234");
        store("Texto rele 1 ON", "Luz");
        store("Texto Rele 4 ON", "Puerta");
        store("Respuesta", "Si");
        Screen1 screen = start();
        assertEquals("Luz", text(screen.Rele_1_ON.getView()));
        assertEquals("Puerta", text(screen.Rele_4_ON.getView()));
        assertEquals("Si", screen.Respuesta.Text());
        screen.Rele_4_ON.getView().performClick();
        assertEquals("5551234", lastSms().getDestinationAddress());
    }

    /** The text that a tap on the relay button of a new Screen1 sends to 5551234. */
    static String sentByTap(Function<Screen1, Button> relay) {
        store("Teleswitch", "5551234");
        // A fresh Screen1 is built on each call, so a store() made between two calls applies to
        // the second tap.
        relay.apply(start()).getView().performClick();
        assertEquals("5551234", lastSms().getDestinationAddress());
        return lastSms().getText();
    }

    @Test
    public void rele1SendsPrende1OrPrender1() {
        // No Respuesta is stored, so the default "No" gives "prende". After "Si" is stored, the
        // text is "prender".
        assertEquals("prende 1", sentByTap(screen -> screen.Rele_1_ON));
        store("Respuesta", "Si");
        assertEquals("prender 1", sentByTap(screen -> screen.Rele_1_ON));
    }

    @Test
    public void rele4SendsPrende4OrPrender4() {
        assertEquals("prende 4", sentByTap(screen -> screen.Rele_4_ON));
        store("Respuesta", "Si");
        assertEquals("prender 4", sentByTap(screen -> screen.Rele_4_ON));
    }

    @Test
    public void failingHandlerShowsTheRuntimeErrorAlert() {
        // An empty number makes SmsManager throw before anything is sent. The error surfaces as a
        // Runtime Error alert whose message is that exception's.
        store("Teleswitch", "");
        Screen1 screen = start();
        screen.Rele_1_ON.getView().performClick();
        assertNull(lastSms());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("Invalid destinationAddress", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The dialog delivers its button click through the main looper, so the looper is idled
        // before the activity is checked for finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void yailRuntimeErrorTitlesTheAlertWithItsType() throws Throwable {
        Screen1 screen = start();
        // Through process-exception's match and apply, as a Scheme call reaches it.
        CallContext context = new CallContext();
        // match1 returns 0 when the argument is accepted and leaves it in context.value1 for
        // apply1. The second constructor argument, the error type, becomes the alert's title.
        assertEquals(0, screen.process$Mnexception.module.match1(screen.process$Mnexception,
                new YailRuntimeError("sin datos", "Bad value"), context));
        screen.process$Mnexception.apply1(context.value1);
        assertEquals("Bad value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    public static class ObservedScreen1 extends Screen1 {
        /**
         * Arguments of each teleswitch MessageReceived call, in order.
         */
        final List<Object> received = new ArrayList<>();
        /**
         * Result of each dispatchEvent call for MessageReceived, one per component name registered
         * for it.
         */
        final List<Boolean> handled = new ArrayList<>();

        @Override
        public void teleswitch$MessageReceived(Object number, Object messageText) throws Throwable {
            received.addAll(Arrays.asList(number, messageText));
            // Calls super, so recording leaves the handler's behaviour unchanged.
            super.teleswitch$MessageReceived(number, messageText);
        }

        @Override
        public boolean dispatchEvent(Component component, String componentName,
                String eventName, Object[] args) {
            boolean result = super.dispatchEvent(component, componentName, eventName, args);
            if (eventName.equals("MessageReceived")) {
                handled.add(result);
            }
            return result;
        }
    }

    /** A GSM SMS-DELIVER PDU from 5559876, its text in UCS-2. */
    static byte[] deliverPdu(String text) {
        byte[] head = {0x00, 0x04, 0x07, (byte) 0x81, 0x55, (byte) 0x95, 0x78, (byte) 0xF6, 0x00, 0x08,
            0x62, 0x21, 0x61, 0x00, 0x00, 0x00, 0x00};
        // UCS-2 text takes two bytes a character. For "rele 1 on", 9 characters give 18 bytes, so
        // the PDU is 17 + 1 + 18 = 36 bytes long.
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        byte[] pdu = Arrays.copyOf(head, head.length + 1 + body.length);
        // The byte right after the head holds the body's length in bytes, 18 in that example.
        pdu[head.length] = (byte) body.length;
        System.arraycopy(body, 0, pdu, head.length + 1, body.length);
        return pdu;
    }

    @Test
    public void incomingSmsFiresTeleswitchMessageReceived() {
        ObservedScreen1 screen = Robolectric.buildActivity(ObservedScreen1.class).setup().get();
        // Built in the form of a platform SMS_RECEIVED broadcast: the PDUs go under "pdus" and
        // their encoding under "format".
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {deliverPdu("rele 1 on")}).putExtra("format", "3gpp");
        screen.sendBroadcast(sms);
        // The broadcast is queued on the main looper. Idling delivers it before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("5559876", "rele 1 on"), screen.received);
        // teleswitch's delivery runs the handler; SMS's is not teleswitch's and is passed over.
        assertEquals(2, screen.handled.size());
        assertTrue(screen.handled.contains(true));
        assertTrue(screen.handled.contains(false));
        // No alert means that the handler ran without raising an error.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void symbolAppendJoinsNamesAndRejectsNonSymbols() throws Throwable {
        // Symbols made with readResolve are interned. assertSame therefore shows that joining
        // Rele_1_ON's symbol with "$Click" returns the interned Rele_1_ON$Click symbol.
        SimpleSymbol joined = Screen1.symbolAppend(new Object[] {Screen1.rele1Sym, new SimpleSymbol("$Click").readResolve()});
        assertSame(Screen1.rele1ClickSym, joined);
        // A plain string in place of a symbol fails inside symbol->string with WrongType.
        WrongType error = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {Screen1.rele1Sym, "$Click"}));
        assertTrue(error.getMessage().contains("symbol->string"));
    }

    @Test
    public void formEnvironmentLookupsAndEventRegistration() throws Throwable {
        Screen1 screen = start();
        SimpleSymbol unbound = (SimpleSymbol) new SimpleSymbol("Rele_9_ON").readResolve();
        // An unbound name looks up as FALSE unless a default is given, as on the next line.
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(unbound));
        assertEquals("otro", screen.lookupInFormEnvironment(unbound, "otro"));
        assertSame(screen.Rele_1_ON, screen.lookupInFormEnvironment(Screen1.rele1Sym));
        assertSame(screen.Rele_1_ON$Click, screen.lookupHandler("Rele_1_ON", "Click"));
        // A component name bound to another component is passed over and stays registered.
        assertFalse(screen.dispatchEvent(screen.Rele_4_ON, "Rele_1_ON", "Click", new Object[0]));
        assertNull(lastSms());
        // The global dispatch goes over every name registered for Click on this form. It is true
        // because Rele_1_ON's own handler ran.
        assertTrue(EventDispatcher.dispatchEvent(screen.Rele_1_ON, "Click"));
        assertEquals("prende 1", lastSms().getText());
        // A name bound to nothing has its event unregistered: bound afterwards to Rele_1_ON, with
        // Rele_4_ON's handler, it no longer runs on Rele_1_ON's clicks.
        EventDispatcher.registerEventForDelegation(screen, "Rele_9_ON", "Click");
        // Rele_9_ON is registered after Rele_1_ON. If this call had not unregistered it, the tap
        // below would run Rele_4_ON's handler last, and the last SMS would read "prende 4", not
        // "prende 1".
        assertFalse(screen.dispatchEvent(screen.Rele_1_ON, "Rele_9_ON", "Click", new Object[0]));
        screen.addToFormEnvironment(unbound, screen.Rele_1_ON);
        screen.addToFormEnvironment(misc.string$To$Symbol("Rele_9_ON$Click"), screen.Rele_4_ON$Click);
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        screen.Rele_1_ON.getView().performClick();
        assertEquals("prende 1", lastSms().getText());
        // dispatchEvent's match takes a component, two names and the argument array.
        CallContext context = new CallContext();
        // match4 returns 0 on success and leaves the four arguments in value1 to value4 for
        // apply4.
        assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.Rele_4_ON,
                "Rele_4_ON", "Click", new Object[0], context));
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(context.value1, context.value2, context.value3, context.value4));
        assertEquals("prende 4", lastSms().getText());
    }

    @Test
    public void propertiesAreCoercedToTheSettersTypes() throws Throwable {
        Screen1 screen = start();
        // The text " 40 " is coerced to the number 40 before it reaches FontSize.
        runtime.setAndCoerceProperty$Ex(Screen1.rele1Sym, Screen1.fontSizeSym, " 40 ", Screen1.numberTypeSym);
        assertEquals(40f, ((TextView) screen.Rele_1_ON.getView()).getTextSize(), 0.01f);
        // A number given for a text property reaches the button as its printed form "7".
        runtime.setAndCoerceProperty$Ex(Screen1.rele1Sym, Screen1.textPropSym, IntNum.make(7), Screen1.textTypeSym);
        assertEquals("7", text(screen.Rele_1_ON.getView()));
        // The text "true" is coerced to a boolean, which makes Respuesta VISIBLE.
        runtime.setAndCoerceProperty$Ex(Screen1.respuestaSym, Screen1.visibleSym, "true", Screen1.booleanTypeSym);
        assertEquals(View.VISIBLE, screen.Respuesta.getView().getVisibility());
    }

    @Test
    public void yailEqualComparesTextsAndNumbers() throws Throwable {
        assertEquals(Boolean.TRUE, runtime.yail$Mnequal$Qu.apply2("No", "No"));
        // Text comparison is case-sensitive.
        assertEquals(Boolean.FALSE, runtime.yail$Mnequal$Qu.apply2("No", "no"));
        // A text that reads as a number equals that number, so "5.0" equals 5. "No" is not numeric
        // and does not equal 0.
        assertEquals(Boolean.TRUE, runtime.yail$Mnequal$Qu.apply2("5.0", IntNum.make(5)));
        assertEquals(Boolean.FALSE, runtime.yail$Mnequal$Qu.apply2("5", "6"));
        assertEquals(Boolean.FALSE, runtime.yail$Mnequal$Qu.apply2("No", IntNum.make(0)));
    }
}
