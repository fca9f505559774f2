/*
 * Tests the round trip between the two screens. Tapping Configurar on Screen1 starts Screen2,
 * which shows Screen1's defaults. Saving on Screen2 stores the edited values, finishes it and
 * starts a Screen1 that shows and uses them. A later Screen2 reads them back from TinyDB1.
 */
package valvadex.ai_mkenaz.GSM4R41U;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    @Test
    public void configurarOpensScreen2() {
        Screen1 screen1 = Screen1Test.start();
        screen1.Configurar.getView().performClick();
        // switchForm's intent is only recorded by Robolectric, so Screen2 is built from it by
        // hand.
        Intent next = shadowOf(screen1).getNextStartedActivity();
        assertEquals(Screen2.class.getName(), next.getComponent().getClassName());
        Screen2 screen2 = Robolectric.buildActivity(Screen2.class, next).setup().get();
        assertEquals("No hay Nro. telefono", screen2.Teleswitch.Text());
        assertEquals("Abrir", screen2.Texto_rele_1_ON.Text());
        assertEquals("Cerrar", screen2.Texto_Rele_4_ON.Text());
        assertEquals("No", screen2.Respuesta.Text());
    }

    @Test
    public void savedSettingsApplyToScreen1() {
        Screen2 screen2 = Robolectric.buildActivity(Screen2.class).setup().get();
        screen2.Teleswitch.Text("5550000");
        screen2.Texto_rele_1_ON.Text("Luz");
        screen2.Texto_Rele_4_ON.Text("Puerta");
        screen2.Respuesta.Text("Si");
        screen2.Guardar.getView().performClick();
        // Guardar finishes Screen2 after it starts Screen1.
        assertTrue(screen2.isFinishing());
        Intent next = shadowOf(screen2).getNextStartedActivity();
        // A new Screen1 reads the saved tags in its Initialize.
        Screen1 screen1 = Robolectric.buildActivity(Screen1.class, next).setup().get();
        assertEquals("Luz", Screen1Test.text(screen1.Rele_1_ON.getView()));
        assertEquals("Puerta", Screen1Test.text(screen1.Rele_4_ON.getView()));
        screen1.Rele_1_ON.getView().performClick();
        assertEquals("5550000", Screen1Test.lastSms().getDestinationAddress());
        // The saved Respuesta "Si" is not "No", so the text is "prender 1".
        assertEquals("prender 1", Screen1Test.lastSms().getText());
        // A new Screen2 shows what Guardar stored, not the defaults.
        Screen2 again = Robolectric.buildActivity(Screen2.class).setup().get();
        assertEquals("5550000", again.Teleswitch.Text());
        assertEquals("Luz", again.Texto_rele_1_ON.Text());
        assertEquals("Puerta", again.Texto_Rele_4_ON.Text());
        assertEquals("Si", again.Respuesta.Text());
    }
}
