/*
 * Builds and runs a phone screen that sends short text commands. Two buttons each send one of two
 * command texts through the SMS Texting component, and a settings button opens Screen2. The stored
 * phone number, button labels and Respuesta text are loaded from TinyDB1 when Screen1 initializes.
 * run(CallContext) handles each screen element in one of two ways. In REPL mode it applies
 * properties and adds components and handlers at once; otherwise it queues them in four lists.
 * $define later replays those lists in a fixed order: event registration, global variables,
 * deferred form properties, component creation, property thunks, then component initialization.
 * Handlers are stored in a form environment under their full event names and reached by
 * dispatchEvent, and Screen1Frame maps each ModuleMethod selector back to a Java method here.
 */
package valvadex.ai_mkenaz.GSM4R41U;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.Texting;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that is both the App Inventor screen and the module body whose run(CallContext)
 * builds the setup queues; being Runnable lets $define start that setup through run().
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static reference to the live screen; run(CallContext) clears it and $define sets it to this
     * once setup begins.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument thunks held in static fields and assigned in the constructor, not in the
     * static block, so they stay null until a Screen1 is built, and each later instance replaces
     * them.
     */
    static ModuleMethod theNullValueThunk = null;
    /**
     * Property thunks come in pairs: the plain one is passed to addComponentWithinRepl in REPL
     * mode and the Alt one is queued by addToComponents otherwise. Both bodies set the same
     * values, so a change to one must be copied to its twin.
     */
    static ModuleMethod initTableArrangement1AltThunk = null;
    static ModuleMethod initRele1Thunk = null;
    static ModuleMethod initRele1AltThunk = null;
    static ModuleMethod initRele4Thunk = null;
    static ModuleMethod initRele4AltThunk = null;
    static ModuleMethod initHorizontalArrangement2Thunk = null;
    static ModuleMethod initHorizontalArrangement2AltThunk = null;
    static ModuleMethod initConfigurarThunk = null;
    static ModuleMethod initConfigurarAltThunk = null;
    static ModuleMethod initRespuestaThunk = null;
    static ModuleMethod setFormPropsThunk = null;
    static ModuleMethod initRespuestaAltThunk = null;
    static ModuleMethod initHorizontalArrangement3Thunk = null;
    static ModuleMethod initHorizontalArrangement3AltThunk = null;
    static ModuleMethod initImage1Thunk = null;
    static ModuleMethod initImage1AltThunk = null;
    static ModuleMethod initHorizontalArrangement1Thunk = null;
    static ModuleMethod initHorizontalArrangement1AltThunk = null;
    static ModuleMethod initTableArrangement1Thunk = null;
    /**
     * Interned symbols naming components, properties, events, runtime procedures and coercion
     * types. Because they are interned, they are the same objects string->symbol returns, so
     * form-environment lookups keyed by names built at run time still find them.
     */
    static final SimpleSymbol anyTypeSym;
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    /**
     * Fully qualified component class names. $define passes the non-Repl value to Invoke.make to
     * construct the component, while the Repl twin with identical text goes to
     * addComponentWithinRepl.
     */
    static final FString smsType;
    static final FString smsReplType;
    static final FString tinyDb1Type;
    static final FString tinyDb1ReplType;
    static final SimpleSymbol messageReceivedSym;
    static final SimpleSymbol teleswitchMessageReceivedSym;
    static final SimpleSymbol textTypeSym;
    /**
     * Source-located lists naming the argument types of a component method or primitive call. They
     * are passed with the call so the runtime can coerce the arguments and report errors against a
     * source position.
     */
    static final PairWithPosition teleswitchReceivedLoc;
    static final FString teleswitchType;
    static final SimpleSymbol teleswitchSym;
    static final FString teleswitchReplType;
    static final FString respuestaType;
    static final SimpleSymbol visibleSym;
    static final SimpleSymbol hintSym;
    static final FString respuestaReplType;
    static final SimpleSymbol configurarClickSym;
    static final PairWithPosition openScreenLoc;
    static final FString configurarType;
    static final SimpleSymbol imageSym;
    /**
     * Width and Height values for the Configurar button.
     */
    static final IntNum width80;
    static final IntNum height100;
    static final SimpleSymbol configurarSym;
    static final FString configurarReplType;
    static final FString horizontalArrangement2Type;
    /**
     * Built in the static block from a two-word array so that the result is positive.
     */
    static final IntNum horizontalArrangement2Color;
    static final SimpleSymbol horizontalArrangement2Sym;
    static final FString horizontalArrangement2ReplType;
    static final SimpleSymbol rele4ClickSym;
    static final PairWithPosition rele4ClickLoc;
    static final FString rele4Type;
    static final DFloNum rele4FontSize;
    static final FString rele4ReplType;
    static final SimpleSymbol clickSym;
    static final SimpleSymbol rele1ClickSym;
    static final SimpleSymbol sendMessageSym;
    static final PairWithPosition rele1ClickLoc;
    static final SimpleSymbol messageSym;
    static final FString rele1Type;
    static final SimpleSymbol rowSym;
    static final DFloNum rele1FontSize;
    static final SimpleSymbol fontSizeSym;
    static final IntNum zeroValue;
    static final SimpleSymbol columnSym;
    static final FString rele1ReplType;
    static final FString tableArrangement1Type;
    static final SimpleSymbol rowsSym;
    static final IntNum oneValue;
    static final SimpleSymbol columnsSym;
    static final SimpleSymbol tableArrangement1Sym;
    static final FString tableArrangement1ReplType;
    static final FString horizontalArrangement1Type;
    static final IntNum height150;
    static final SimpleSymbol heightSym;
    static final IntNum horizontalArrangement1Color;
    static final IntNum twoValue;
    static final SimpleSymbol alignVerticalSym;
    static final IntNum threeValue;
    static final SimpleSymbol alignHorizontalSym;
    static final SimpleSymbol horizontalArrangement1Sym;
    static final FString horizontalArrangement1ReplType;
    static final FString image1Type;
    static final SimpleSymbol pictureSym;
    static final SimpleSymbol image1Sym;
    static final FString image1ReplType;
    static final FString horizontalArrangement3Type;
    static final IntNum negTwoValue;
    static final SimpleSymbol widthSym;
    static final IntNum horizontalArrangement3Color;
    static final SimpleSymbol horizontalArrangement3Sym;
    static final FString horizontalArrangement3ReplType;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol screen1InitializeSym;
    static final PairWithPosition respuestaGetValueLoc;
    static final SimpleSymbol respuestaSym;
    static final PairWithPosition rele4GetValueLoc;
    static final SimpleSymbol rele4Sym;
    static final PairWithPosition rele1GetValueLoc;
    static final SimpleSymbol textPropSym;
    static final SimpleSymbol rele1Sym;
    static final PairWithPosition teleswitchGetValueLoc;
    static final SimpleSymbol getValueSym;
    static final SimpleSymbol tinyDb1Sym;
    static final SimpleSymbol phoneNumberSym;
    static final SimpleSymbol smsSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol booleanTypeSym;
    static final SimpleSymbol scrollableSym;
    static final SimpleSymbol iconSym;
    static final SimpleSymbol numberTypeSym;
    /**
     * Same construction and same first word as horizontalArrangement2Color, so the screen and that
     * arrangement get one background value.
     */
    static final IntNum screenBackgroundColor;
    static final SimpleSymbol backgroundColorSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol screen1Sym;
    /**
     * Flag set to FALSE at the start of run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run(CallContext) and are filled by $define through SlotSet,
     * using the component symbol as the field name. Each field name must therefore equal its
     * component's symbol text exactly, including case and underscores.
     */
    public Button Configurar;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public Image Image1;
    public Button Rele_1_ON;
    public Button Rele_4_ON;
    public TextBox Respuesta;
    public Texting SMS;
    public TableArrangement TableArrangement1;
    public TinyDB TinyDB1;
    /**
     * Setup queues filled with cons by the addTo* methods, so each list holds its newest entry
     * first. $define reverses the component, global-variable and after-creation lists to replay
     * them in the order they were queued.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each created component and to handler procedures such as
     * Rele_1_ON$Click; component creation, dispatchEvent and lookupHandler all read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values keyed by symbol; $define fills it from the global-vars queue.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Second Texting component, whose MessageReceived event is handled here; SMS, not this one, is
     * given a phone number and used to send.
     */
    public Texting teleswitch;
    /**
     * Procedure objects wrapping this instance's methods. Each carries a selector that
     * Screen1Frame switches on to reach the matching Java method.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Rele_1_ON$Click;
    public final ModuleMethod Rele_4_ON$Click;
    public final ModuleMethod Configurar$Click;
    public final ModuleMethod teleswitch$MessageReceived;

    static {
        try {
            // readResolve returns the interned symbol for the name, so every use of the same name
            // shares one object.
            anyTypeSym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            smsType = new FString("com.google.appinventor.components.runtime.Texting");
            smsReplType = new FString("com.google.appinventor.components.runtime.Texting");
            tinyDb1Type = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDb1ReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
            messageReceivedSym = (SimpleSymbol) new SimpleSymbol("MessageReceived").readResolve();
            teleswitchMessageReceivedSym = (SimpleSymbol) new SimpleSymbol("teleswitch$MessageReceived").readResolve();
            textTypeSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Argument types text then any for the TinyDB1.GetValue call in
            // teleswitch$MessageReceived; the trailing numbers are the call's source positions in
            // the named file.
            teleswitchReceivedLoc = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    536712),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    536706);
            teleswitchType = new FString("com.google.appinventor.components.runtime.Texting");
            teleswitchSym = (SimpleSymbol) new SimpleSymbol("teleswitch").readResolve();
            teleswitchReplType = new FString("com.google.appinventor.components.runtime.Texting");
            respuestaType = new FString("com.google.appinventor.components.runtime.TextBox");
            visibleSym = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            hintSym = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            respuestaReplType = new FString("com.google.appinventor.components.runtime.TextBox");
            configurarClickSym = (SimpleSymbol) new SimpleSymbol("Configurar$Click").readResolve();
            // A single text argument type for the open another screen call in Configurar$Click.
            openScreenLoc = PairWithPosition.make(textTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    471118);
            configurarType = new FString("com.google.appinventor.components.runtime.Button");
            imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            width80 = IntNum.make(80);
            height100 = IntNum.make(100);
            configurarSym = (SimpleSymbol) new SimpleSymbol("Configurar").readResolve();
            configurarReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // The second word stays 0, so IntNum reads the negative first word as the low 32 bits
            // of a positive number instead of as a negative int.
            int[] arrangementColorWords = new int[2];
            arrangementColorWords[0] = -7829368;
            horizontalArrangement2Color = IntNum.make(arrangementColorWords);
            horizontalArrangement2Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            rele4ClickSym = (SimpleSymbol) new SimpleSymbol("Rele_4_ON$Click").readResolve();
            // Argument types any, any for the equality primitive called in Rele_4_ON$Click.
            rele4ClickLoc = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    372882),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    372877);
            rele4Type = new FString("com.google.appinventor.components.runtime.Button");
            // Font size for Rele_4_ON as a double; rele1FontSize holds the same number.
            rele4FontSize = DFloNum.make(28);
            rele4ReplType = new FString("com.google.appinventor.components.runtime.Button");
            clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            rele1ClickSym = (SimpleSymbol) new SimpleSymbol("Rele_1_ON$Click").readResolve();
            sendMessageSym = (SimpleSymbol) new SimpleSymbol("SendMessage").readResolve();
            rele1ClickLoc = PairWithPosition.make(anyTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    311442),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    311437);
            messageSym = (SimpleSymbol) new SimpleSymbol("Message").readResolve();
            rele1Type = new FString("com.google.appinventor.components.runtime.Button");
            rowSym = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            rele1FontSize = DFloNum.make(28);
            fontSizeSym = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            // Zero is used for the Column of both buttons and for the Row of Rele_1_ON.
            zeroValue = IntNum.make(0);
            columnSym = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            rele1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            tableArrangement1Type = new FString("com.google.appinventor.components.runtime.TableArrangement");
            rowsSym = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            oneValue = IntNum.make(1);
            columnsSym = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            tableArrangement1Sym = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
            tableArrangement1ReplType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            height150 = IntNum.make(150);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            // Given as a single int, unlike the two-word values; horizontalArrangement3Color uses
            // the same number.
            horizontalArrangement1Color = IntNum.make(16777215);
            twoValue = IntNum.make(2);
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            threeValue = IntNum.make(3);
            alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureSym = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Sym = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Width value shared by HorizontalArrangement1, HorizontalArrangement2,
            // HorizontalArrangement3 and Image1.
            negTwoValue = IntNum.make(-2);
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            horizontalArrangement3Color = IntNum.make(16777215);
            horizontalArrangement3Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSym = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            // Argument types for the four GetValue calls in Screen1$Initialize, one list per call
            // with its own source position.
            respuestaGetValueLoc = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78428),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78422);
            respuestaSym = (SimpleSymbol) new SimpleSymbol("Respuesta").readResolve();
            rele4GetValueLoc = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78285),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78279);
            rele4Sym = (SimpleSymbol) new SimpleSymbol("Rele_4_ON").readResolve();
            rele1GetValueLoc = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78132),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    78126);
            textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            rele1Sym = (SimpleSymbol) new SimpleSymbol("Rele_1_ON").readResolve();
            teleswitchGetValueLoc = PairWithPosition.make(textTypeSym,
                    PairWithPosition.make(anyTypeSym, LList.Empty,
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    77980),
                    "/tmp/1486078535104_0.9015660663067259-0/youngandroidproject/../src/valvadex/ai_exampleuser/GSM4R41U/Screen1.yail",
                    77974);
            getValueSym = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            tinyDb1Sym = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            phoneNumberSym = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
            smsSym = (SimpleSymbol) new SimpleSymbol("SMS").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            scrollableSym = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            int[] screenColorWords = new int[2];
            screenColorWords[0] = -7829368;
            screenBackgroundColor = IntNum.make(screenColorWords);
            backgroundColorSym = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Name of the global variable that $define adds with theNullValueThunk, whose value is
            // Java null.
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            // rethrow lets a checked Throwable leave the static initializer without being wrapped.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Runs the runtime module and resets the form's state. Then, for every screen element in turn,
     * it either acts immediately in REPL mode or queues the work for $define. Values written
     * through Values.writeValues go to $result, which run() points at a VoidConsumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // require.find loads the runtime module; casting it to Runnable and running it prepares
        // the runtime state that the REPL-flag checks below read.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the screen symbol: Screen1 for the form, and
        // Screen1-global-vars for globals.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Sym));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(screen1Sym), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // Clearing the static reference and the four queues makes a repeated run start from empty
        // lists; $define sets Screen1 back to this afterwards.
        Screen1 = null;
        form$Mnname$Mnsymbol = screen1Sym;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is run a second time, after the queues are cleared and before the
        // REPL flag is read.
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runnable1;
        try {
            runnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runnable1.run();
        // In the REPL everything is applied at once; otherwise it is queued until the form is created
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Control GSM", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorSym, screenBackgroundColor, numberTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "ico-app-gsm4.png", textTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textTypeSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Control GSM", textTypeSym), $result);
        } else {
            // The form properties go into a Promise over setFormPropsThunk. $define forces it
            // after creating the global variables and before building any component, so the form
            // is configured first.
            addToFormDoAfterCreation(new Promise(setFormPropsThunk));
        }
        // Binding the handler symbol lets lookupHandler find this method when dispatchEvent
        // receives the Screen1 Initialize event.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1InitializeSym, Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSym, Screen1$Initialize);
        }
        // Outside the REPL the pair is only recorded; $define registers it with EventDispatcher
        // once the form exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(screen1Sym, initializeSym);
        }
        // Each component field is nulled before its entry is added; $define assigns the real
        // object later.
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path gets the plain thunk and adds the component to the running form right
            // away.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement3ReplType,
                    horizontalArrangement3Sym, initHorizontalArrangement3Thunk), $result);
        } else {
            // Entry order matters here. Containers are queued before their children, and $define
            // reverses the list, so HorizontalArrangement3 is bound in the form environment before
            // Image1 looks it up as its container.
            addToComponents(screen1Sym, horizontalArrangement3Type, horizontalArrangement3Sym,
                    initHorizontalArrangement3AltThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Image1's container is HorizontalArrangement3, not the screen.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Sym, image1ReplType, image1Sym,
                    initImage1Thunk), $result);
        } else {
            addToComponents(horizontalArrangement3Sym, image1Type, image1Sym, initImage1AltThunk);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement1ReplType,
                    horizontalArrangement1Sym, initHorizontalArrangement1Thunk), $result);
        } else {
            addToComponents(screen1Sym, horizontalArrangement1Type, horizontalArrangement1Sym,
                    initHorizontalArrangement1AltThunk);
        }
        TableArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TableArrangement1 goes inside HorizontalArrangement1 and holds both command buttons.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym, tableArrangement1ReplType,
                    tableArrangement1Sym, initTableArrangement1Thunk), $result);
        } else {
            addToComponents(horizontalArrangement1Sym, tableArrangement1Type, tableArrangement1Sym,
                    initTableArrangement1AltThunk);
        }
        Rele_1_ON = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Rele_1_ON's cell in the table is set by its init thunk, not by this call.
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, rele1ReplType, rele1Sym,
                    initRele1Thunk), $result);
        } else {
            addToComponents(tableArrangement1Sym, rele1Type, rele1Sym, initRele1AltThunk);
        }
        // The handler symbol must equal the full event name that lookupHandler builds from
        // Rele_1_ON and Click, or dispatchEvent finds no procedure for the event.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rele1ClickSym, Rele_1_ON$Click);
        } else {
            addToFormEnvironment(rele1ClickSym, Rele_1_ON$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Rele_1_ON",
                    "Click");
        } else {
            addToEvents(rele1Sym, clickSym);
        }
        Rele_4_ON = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym, rele4ReplType, rele4Sym,
                    initRele4Thunk), $result);
        } else {
            // Rele_4_ON is queued into the same table as Rele_1_ON; its row differs only through
            // its init thunk.
            addToComponents(tableArrangement1Sym, rele4Type, rele4Sym, initRele4AltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rele4ClickSym, Rele_4_ON$Click);
        } else {
            addToFormEnvironment(rele4ClickSym, Rele_4_ON$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Rele_4_ON",
                    "Click");
        } else {
            addToEvents(rele4Sym, clickSym);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // HorizontalArrangement2 sits directly on the screen and holds only the Configurar
            // button.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, horizontalArrangement2ReplType,
                    horizontalArrangement2Sym, initHorizontalArrangement2Thunk), $result);
        } else {
            addToComponents(screen1Sym, horizontalArrangement2Type, horizontalArrangement2Sym,
                    initHorizontalArrangement2AltThunk);
        }
        Configurar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym, configurarReplType,
                    configurarSym, initConfigurarThunk), $result);
        } else {
            addToComponents(horizontalArrangement2Sym, configurarType, configurarSym, initConfigurarAltThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Same binding pattern as the relay buttons: Configurar$Click is stored under its full
            // event name.
            runtime.addToCurrentFormEnvironment(configurarClickSym, Configurar$Click);
        } else {
            addToFormEnvironment(configurarClickSym, Configurar$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Configurar", "Click");
        } else {
            addToEvents(configurarSym, clickSym);
        }
        Respuesta = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Respuesta is a hidden TextBox whose text the two click handlers compare with No.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, respuestaReplType, respuestaSym,
                    initRespuestaThunk), $result);
        } else {
            addToComponents(screen1Sym, respuestaType, respuestaSym, initRespuestaAltThunk);
        }
        teleswitch = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in place of an init thunk means no properties are applied; $define
            // skips FALSE thunks.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, teleswitchReplType, teleswitchSym,
                    Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Sym, teleswitchType, teleswitchSym, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // teleswitch$MessageReceived takes two arguments, so dispatchEvent must pass both
            // event arguments for the call to match.
            runtime.addToCurrentFormEnvironment(teleswitchMessageReceivedSym, teleswitch$MessageReceived);
        } else {
            addToFormEnvironment(teleswitchMessageReceivedSym, teleswitch$MessageReceived);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "teleswitch", "MessageReceived");
        } else {
            addToEvents(teleswitchSym, messageReceivedSym);
        }
        TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // TinyDB1 supplies the stored phone number, labels and Respuesta text that
            // Screen1$Initialize reads.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, tinyDb1ReplType, tinyDb1Sym, Boolean.FALSE),
                    $result);
        } else {
            addToComponents(screen1Sym, tinyDb1Type, tinyDb1Sym, Boolean.FALSE);
        }
        SMS = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // SMS is queued last and, like TinyDB1 and teleswitch, has no property thunk; its
            // PhoneNumber and Message are set by handlers.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Sym, smsReplType, smsSym, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Sym, smsType, smsSym, Boolean.FALSE);
        }
        // Called after every component and handler has been queued or added.
        runtime.initRuntime();
    }

    /**
     * Queued form properties: the same six settings the REPL branch of run(CallContext) applies
     * directly. The returned Title assignment is the value that forcing the Promise yields.
     */
    static Object setFormProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym, "Control GSM", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundColorSym, screenBackgroundColor, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym, "ico-app-gsm4.png", textTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, scrollableSym, Boolean.TRUE, booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(screen1Sym, sizingSym, "Responsive", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym, "Control GSM", textTypeSym);
    }

    /**
     * Initialize handler. It reads four values from TinyDB1, each with a default used when the tag
     * is absent, and writes them into SMS and three components. setThisForm runs first so the
     * component calls resolve against this form.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // The stored Teleswitch value becomes SMS.PhoneNumber. When nothing is stored, the default
        // text is used instead, and SendMessage later receives that text as the number.
        runtime.setAndCoerceProperty$Ex(smsSym, phoneNumberSym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Teleswitch", "No hay Nro. telefono"), teleswitchGetValueLoc), textTypeSym);
        runtime.setAndCoerceProperty$Ex(rele1Sym, textPropSym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Texto rele 1 ON", "Abrir"), rele1GetValueLoc), textTypeSym);
        runtime.setAndCoerceProperty$Ex(rele4Sym, textPropSym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Texto Rele 4 ON", "Cerrar"), rele4GetValueLoc), textTypeSym);
        // Respuesta's text decides which command spelling the click handlers send; with nothing
        // stored it becomes No.
        return runtime.setAndCoerceProperty$Ex(respuestaSym, textPropSym, runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Respuesta", "No"), respuestaGetValueLoc), textTypeSym);
    }

    /**
     * Background and shared width for the arrangement that holds Image1.
     */
    static Object initHorizontalArrangement3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, backgroundColorSym, horizontalArrangement3Color, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, widthSym, negTwoValue, numberTypeSym);
    }

    /**
     * Twin of initHorizontalArrangement3 for the queued path; keep both identical.
     */
    static Object initHorizontalArrangement3Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, backgroundColorSym, horizontalArrangement3Color, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Sym, widthSym, negTwoValue, numberTypeSym);
    }

    /**
     * Image1 gets the shared width and a bundled picture asset name.
     */
    static Object initImage1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, negTwoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "logo-GSM-rele-gris.jpg", textTypeSym);
    }

    static Object initImage1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image1Sym, widthSym, negTwoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(image1Sym, pictureSym, "logo-GSM-rele-gris.jpg", textTypeSym);
    }

    /**
     * Alignment codes 3 and 2, a fixed height of 150 and the shared width for the arrangement
     * holding the button table.
     */
    static Object initHorizontalArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, threeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, twoValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalArrangement1Color, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, height150, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negTwoValue, numberTypeSym);
    }

    static Object initHorizontalArrangement1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignHorizontalSym, threeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, alignVerticalSym, twoValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, backgroundColorSym, horizontalArrangement1Color, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, heightSym, height150, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym, widthSym, negTwoValue, numberTypeSym);
    }

    /**
     * One column and three rows: Rele_1_ON takes row 0 and Rele_4_ON row 2, so row 1 stays empty.
     */
    static Object initTableArrangement1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Sym, columnsSym, oneValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Sym, rowsSym, threeValue, numberTypeSym);
    }

    static Object initTableArrangement1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tableArrangement1Sym, columnsSym, oneValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(tableArrangement1Sym, rowsSym, threeValue, numberTypeSym);
    }

    /**
     * Places Rele_1_ON at column 0, row 0 with font size 28 and default label Abrir;
     * Screen1$Initialize may replace the label with a stored one.
     */
    static Object initRele1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rele1Sym, columnSym, zeroValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele1Sym, fontSizeSym, rele1FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele1Sym, rowSym, zeroValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(rele1Sym, textPropSym, "Abrir", textTypeSym);
    }

    static Object initRele1Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rele1Sym, columnSym, zeroValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele1Sym, fontSizeSym, rele1FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele1Sym, rowSym, zeroValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(rele1Sym, textPropSym, "Abrir", textTypeSym);
    }

    /**
     * Click handler: picks the command text from Respuesta, stores it in SMS.Message and sends it
     * to SMS.PhoneNumber.
     */
    public Object Rele_1_ON$Click() throws Throwable {
        runtime.setThisForm();
        // When Respuesta.Text equals No, the message is prende 1; otherwise it is prender 1. For
        // example, the default No from TinyDB1 gives prende 1, while any stored value such as Si
        // gives prender 1.
        runtime.setAndCoerceProperty$Ex(smsSym, messageSym, ((runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(respuestaSym, textPropSym), "No"), rele1ClickLoc, "=") != Boolean.FALSE) ? "prende 1" : "prender 1"), textTypeSym);
        // SendMessage takes no arguments. It uses the Message set just above and the PhoneNumber
        // set in Screen1$Initialize, so Initialize must run before a click for the stored number
        // to apply.
        return runtime.callComponentMethod(smsSym, sendMessageSym, LList.Empty, LList.Empty);
    }

    /**
     * Same font and column as Rele_1_ON but row 2, with default label Cerrar.
     */
    static Object initRele4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rele4Sym, columnSym, zeroValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele4Sym, fontSizeSym, rele4FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele4Sym, rowSym, twoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(rele4Sym, textPropSym, "Cerrar", textTypeSym);
    }

    static Object initRele4Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rele4Sym, columnSym, zeroValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele4Sym, fontSizeSym, rele4FontSize, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(rele4Sym, rowSym, twoValue, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(rele4Sym, textPropSym, "Cerrar", textTypeSym);
    }

    /**
     * Same flow as Rele_1_ON$Click with the digit 4: No yields prende 4, and any other text yields
     * prender 4.
     */
    public Object Rele_4_ON$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(smsSym, messageSym, ((runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(respuestaSym, textPropSym), "No"), rele4ClickLoc, "=") != Boolean.FALSE) ? "prende 4" : "prender 4"), textTypeSym);
        return runtime.callComponentMethod(smsSym, sendMessageSym, LList.Empty, LList.Empty);
    }

    /**
     * Alignment, the two-word background value shared with the screen, and the shared width for
     * the arrangement holding Configurar.
     */
    static Object initHorizontalArrangement2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalSym, threeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, backgroundColorSym, horizontalArrangement2Color, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, negTwoValue, numberTypeSym);
    }

    static Object initHorizontalArrangement2Alt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, alignHorizontalSym, threeValue, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, backgroundColorSym, horizontalArrangement2Color, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Sym, widthSym, negTwoValue, numberTypeSym);
    }

    /**
     * Fixed Height 100, Width 80 and an image asset name for the Configurar button.
     */
    static Object initConfigurar() throws Throwable {
        runtime.setAndCoerceProperty$Ex(configurarSym, heightSym, height100, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(configurarSym, widthSym, width80, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(configurarSym, imageSym, "config-ico.jpg", textTypeSym);
    }

    static Object initConfigurarAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(configurarSym, heightSym, height100, numberTypeSym);
        runtime.setAndCoerceProperty$Ex(configurarSym, widthSym, width80, numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(configurarSym, imageSym, "config-ico.jpg", textTypeSym);
    }

    /**
     * Opens Screen2 through the runtime's open another screen primitive; the single string
     * argument names the target screen.
     */
    public Object Configurar$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), openScreenLoc, "open another screen");
    }

    /**
     * Respuesta gets a hint and is made invisible, so it holds a value for the click handlers
     * without being shown.
     */
    static Object initRespuesta() throws Throwable {
        runtime.setAndCoerceProperty$Ex(respuestaSym, hintSym, "Hint for TextBox1", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(respuestaSym, visibleSym, Boolean.FALSE, booleanTypeSym);
    }

    static Object initRespuestaAlt() throws Throwable {
        runtime.setAndCoerceProperty$Ex(respuestaSym, hintSym, "Hint for TextBox1", textTypeSym);
        return runtime.setAndCoerceProperty$Ex(respuestaSym, visibleSym, Boolean.FALSE, booleanTypeSym);
    }

    /**
     * MessageReceived handler for teleswitch. It passes both arguments through
     * sanitizeComponentData, makes this the current form, then calls TinyDB1.GetValue for the
     * Teleswitch tag with its own default text.
     */
    public void teleswitch$MessageReceived(Object $number, Object $messageText) throws Throwable {
        runtime.sanitizeComponentData($number);
        runtime.sanitizeComponentData($messageText);
        runtime.setThisForm();
        runtime.callComponentMethod(tinyDb1Sym, getValueSym, LList.list2("Teleswitch", "No hay nro. telefonico"), teleswitchReceivedLoc);
    }

    /**
     * Empty logging hook, so the formatted messages built by the environment methods and the
     * exception messages passed by dispatchEvent and $define are produced but not written
     * anywhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * A later put for the same symbol replaces the earlier value, so rebinding a component or
     * handler name overrides it.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        // The log string is formatted even though androidLogForm discards it.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns the default when the environment is null or the symbol is unbound. The one-argument
     * overload passes FALSE, which is never identical to a component object.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
    }

    /**
     * Unlike the lookup, this reads the form environment without a null check, so run(CallContext)
     * must have created it first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment, but writes to the global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair; $define walks this list as it is, without reversing it.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element entry of container, type, name and init thunk; $define reads these
     * with car, cadr, caddr and cadddr respectively.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable thunk) pair; $define reverses the list and calls each thunk in order.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or Promise; $define reverses the list and forces each item.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reports an exception to the user and asks whether to end the application.
     */
    public void processException(Object ex) {
        try {
            // The message is obtained by calling the exception's getMessage through Kawa's
            // named-part lookup.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            // The alert title is the YailRuntimeError's own error type, or Runtime Error for any
            // other exception, and its button reads End Application.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Entry point for component events. It returns true only when a bound handler ran without
     * throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        // string->symbol interns the name, giving the same symbol object that the form environment
        // was keyed with.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(componentSymbol)) {
            // A component name with no binding has its delegation removed, so later events for
            // that pair no longer reach this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(componentSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event arguments are turned into a list and applied to the handler. For
                // example, MessageReceived's two arguments reach teleswitch$MessageReceived as
                // $number and $messageText.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable th) {
                // A throwing handler is logged, printed and reported through processException, and
                // handled stays false.
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
        return handled;
    }

    /**
     * Builds the full event name from the string forms of both names and looks up its symbol,
     * returning FALSE when no handler is bound.
     */
    public Object lookupHandler(Object component$Mnname, Object event$Mnname) {
        String fullEventName = EventDispatcher.makeFullEventName(component$Mnname == null ? null : component$Mnname.toString(), event$Mnname != null ? event$Mnname.toString() : null);
        return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
    }

    /**
     * Second construction phase: it runs run() to fill the queues, then replays them in a fixed
     * order so that containers, properties and initializers see what they depend on.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before any queued code is evaluated.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Exceptions escaping run() are logged and reported, and construction continues
                // with whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // Binding the form under Screen1 lets components whose container is Screen1 find their
            // parent in the creation loop below.
            addToFormEnvironment(screen1Sym, this);
            Pair eventPair;
            // Registers each queued (component . event) pair with EventDispatcher, using the
            // string forms of its car and cdr.
            for (Object node = this.events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) node;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, node);
                }
                Object event$Mninfo = eventPair.getCar();
                Object carValue = lists.car.apply1(event$Mninfo);
                String componentName = carValue == null ? null : carValue.toString();
                Object cdrValue = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdrValue == null ? null : cdrValue.toString());
            }
            try {
                // Being consed on last, this variable is evaluated after any variable queued
                // during run() once the list is reversed.
                addToGlobalVars(theNullValueSym, theNullValueThunk);
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object node = var$Mnval$Mnpairs; node != LList.Empty; node = varPair.getCdr()) {
                    try {
                        varPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called with no arguments, and its value is stored under the
                    // variable's symbol.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair afterCreationPair;
                for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    // Forcing the Promise queued in run(CallContext) runs setFormProps.
                    misc.force(afterCreationPair.getCar());
                }
                // The list is reversed once and reused by all three passes, so creation, property
                // setting and initialization all follow the order in which run() queued the
                // components.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component in its container and bind it to its field
                Pair createPair;
                for (Object node = component$Mndescriptors; node != LList.Empty; node = createPair.getCdr()) {
                    try {
                        createPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object component$Mninfo = createPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, either as Screen1 from above or as an
                    // arrangement created earlier in this loop; an unbound name makes the lookup
                    // return FALSE.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named by the type string, with the
                    // container as the single constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the field whose name equals the component symbol,
                    // for example Rele_1_ON.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Apply the designer properties
                Pair initPair;
                // Properties are applied only after every component exists.
                for (Object node = component$Mndescriptors; node != LList.Empty; node = initPair.getCdr()) {
                    try {
                        initPair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object component$Mninfo = initPair.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // FALSE thunks, given to teleswitch, TinyDB1 and SMS, are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                for (Object node = component$Mndescriptors; node != LList.Empty; node = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) node;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, node);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    // Calls the form's callInitialize on each component, read back from its field,
                    // in queue order.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol. For example, symbols
     * Rele_1_ON, $ and Click give Rele_1_ON$Click. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are prepended, so the list is built backwards and then reversed in place
            // before appending.
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        // string->symbol interns the result, so it is identical to any symbol with the same name.
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Body of theNullValueThunk: the global variable's value is Java null.
     */
    static Object makeTheNullValue() {
        return null;
    }

    /**
     * Registers the module and creates the frame that routes every ModuleMethod back to this
     * instance. Each selector given here must have a case in Screen1Frame. The last argument tells
     * how many arguments the procedure accepts and must agree with the applyN and matchN cases for
     * that selector; selector 3 has cases for both one and two arguments.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1Frame screen1Frame = new Screen1Frame();
        // The frame calls instance methods through owner, so owner must be set before any
        // ModuleMethod is invoked.
        screen1Frame.owner = this;
        this.android$Mnlog$Mnform = new ModuleMethod(screen1Frame, 1, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 2, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 3, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1Frame, 5, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1Frame, 6, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(screen1Frame, 7, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(screen1Frame, 8, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1Frame, 9, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1Frame, 10, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(screen1Frame, 11, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(screen1Frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(screen1Frame, 13, dispatchEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(screen1Frame, 14, lookupHandlerSym, 8194);
        // Static thunk fields are reassigned here on every construction, not once per class.
        theNullValueThunk = new ModuleMethod(screen1Frame, 15, null, 0);
        theNullValueThunk.setProperty("source-location", "/tmp/runtime4500357376485421190.scm:552");
        this.$define = new ModuleMethod(screen1Frame, 16, "$define", 0);
        setFormPropsThunk = new ModuleMethod(screen1Frame, 17, null, 0);
        this.Screen1$Initialize = new ModuleMethod(screen1Frame, 18, screen1InitializeSym, 0);
        initHorizontalArrangement3Thunk = new ModuleMethod(screen1Frame, 19, null, 0);
        initHorizontalArrangement3AltThunk = new ModuleMethod(screen1Frame, 20, null, 0);
        initImage1Thunk = new ModuleMethod(screen1Frame, 21, null, 0);
        initImage1AltThunk = new ModuleMethod(screen1Frame, 22, null, 0);
        initHorizontalArrangement1Thunk = new ModuleMethod(screen1Frame, 23, null, 0);
        initHorizontalArrangement1AltThunk = new ModuleMethod(screen1Frame, 24, null, 0);
        initTableArrangement1Thunk = new ModuleMethod(screen1Frame, 25, null, 0);
        initTableArrangement1AltThunk = new ModuleMethod(screen1Frame, 26, null, 0);
        initRele1Thunk = new ModuleMethod(screen1Frame, 27, null, 0);
        initRele1AltThunk = new ModuleMethod(screen1Frame, 28, null, 0);
        this.Rele_1_ON$Click = new ModuleMethod(screen1Frame, 29, rele1ClickSym, 0);
        initRele4Thunk = new ModuleMethod(screen1Frame, 30, null, 0);
        initRele4AltThunk = new ModuleMethod(screen1Frame, 31, null, 0);
        this.Rele_4_ON$Click = new ModuleMethod(screen1Frame, 32, rele4ClickSym, 0);
        initHorizontalArrangement2Thunk = new ModuleMethod(screen1Frame, 33, null, 0);
        initHorizontalArrangement2AltThunk = new ModuleMethod(screen1Frame, 34, null, 0);
        initConfigurarThunk = new ModuleMethod(screen1Frame, 35, null, 0);
        initConfigurarAltThunk = new ModuleMethod(screen1Frame, 36, null, 0);
        this.Configurar$Click = new ModuleMethod(screen1Frame, 37, configurarClickSym, 0);
        initRespuestaThunk = new ModuleMethod(screen1Frame, 38, null, 0);
        initRespuestaAltThunk = new ModuleMethod(screen1Frame, 39, null, 0);
        // Two-argument handler matching the two arguments dispatchEvent supplies for
        // MessageReceived.
        this.teleswitch$MessageReceived = new ModuleMethod(screen1Frame, 40, teleswitchMessageReceivedSym, 8194);
    }

    /**
     * One-argument form that defaults to FALSE when the symbol is unbound.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Runnable entry used by $define.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // Results written by run(CallContext) are discarded by swapping in a VoidConsumer.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // The original consumer and any failure are handed to ModuleBody.runCleanup.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Throws the given Throwable unchanged while the compiler treats it as unchecked; callers
     * write throw rethrow(e) so that the statement visibly ends the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
