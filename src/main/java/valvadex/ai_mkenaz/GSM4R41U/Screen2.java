package valvadex.ai_mkenaz.GSM4R41U;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;

/**
 * Settings screen, opened by Screen1's Configurar button. It shows the four TinyDB tags that
 * Screen1$Initialize reads, stores the edited values under the same tags, and takes the user back
 * to a new Screen1, whose Initialize then applies them. Components are made directly in $define.
 */
public class Screen2 extends Form {
    public TextBox Teleswitch;
    public TextBox Texto_rele_1_ON;
    public TextBox Texto_Rele_4_ON;
    public TextBox Respuesta;
    public Button Guardar;
    public TinyDB TinyDB1;

    @Override
    public void $define() {
        Title("Configurar");
        Teleswitch = new TextBox(this);
        Teleswitch.Hint("Nro. telefono del equipo");
        Texto_rele_1_ON = new TextBox(this);
        Texto_rele_1_ON.Hint("Texto del boton 1");
        Texto_Rele_4_ON = new TextBox(this);
        Texto_Rele_4_ON.Hint("Texto del boton 4");
        Respuesta = new TextBox(this);
        Respuesta.Hint("Respuesta: No envia prende N, otro valor prender N");
        Guardar = new Button(this);
        Guardar.Text("Guardar");
        TinyDB1 = new TinyDB(this);
        EventDispatcher.registerEventForDelegation(this, "Screen2", "Initialize");
        EventDispatcher.registerEventForDelegation(this, "Guardar", "Click");
    }

    /** Runs the handler of the event when the component is the one named; true when one ran. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (component == this && componentName.equals("Screen2") && eventName.equals("Initialize")) {
            Screen2$Initialize();
        } else if (component == Guardar && componentName.equals("Guardar") && eventName.equals("Click")) {
            Guardar$Click();
        } else {
            return false;
        }
        return true;
    }

    /** Each box shows its tag's value, or Screen1's default when the tag holds nothing. */
    public void Screen2$Initialize() {
        Teleswitch.Text(TinyDB1.GetValue("Teleswitch", "No hay Nro. telefono").toString());
        Texto_rele_1_ON.Text(TinyDB1.GetValue("Texto rele 1 ON", "Abrir").toString());
        Texto_Rele_4_ON.Text(TinyDB1.GetValue("Texto Rele 4 ON", "Cerrar").toString());
        Respuesta.Text(TinyDB1.GetValue("Respuesta", "No").toString());
    }

    public void Guardar$Click() {
        TinyDB1.StoreValue("Teleswitch", Teleswitch.Text());
        TinyDB1.StoreValue("Texto rele 1 ON", Texto_rele_1_ON.Text());
        TinyDB1.StoreValue("Texto Rele 4 ON", Texto_Rele_4_ON.Text());
        TinyDB1.StoreValue("Respuesta", Respuesta.Text());
        switchForm("Screen1");
        finish();
    }
}
