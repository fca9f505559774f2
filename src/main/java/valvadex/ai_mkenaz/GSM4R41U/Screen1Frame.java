/*
 * Routes calls on Screen1's ModuleMethod objects to Java methods: the selector number picks a case
 * in the applyN method for the call's argument count. Kawa calls matchN first. It checks argument
 * types, stores the arguments and procedure in the CallContext and returns 0, or returns a
 * negative code when a type does not fit. applyN then casts each argument and invokes the method.
 * Instance methods go through owner, while static property thunks call Screen1 directly, and
 * selectors without a case fall to ModuleBody's defaults.
 */
package valvadex.ai_mkenaz.GSM4R41U;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody {
    /**
     * The Screen1 whose instance methods the cases call; it stays null until the Screen1
     * constructor sets it.
     */
    Screen1 owner;

    /**
     * One-argument calls: selector 1 logs, 3 looks up with a FALSE default, 5 tests binding, 10
     * queues an after-creation item, 11 sends an error and 12 reports an exception.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                // Void methods return Values.empty as their Scheme result.
                this.owner.androidLogForm(arg);
                result = Values.empty;
                break;
            case 3:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        // The cast failure is reported as a WrongType naming the Scheme procedure
                        // and argument position 1.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    result = this.owner.lookupInFormEnvironment(symbol);
                    break;
                }
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The Java boolean is mapped to Boolean.TRUE or Boolean.FALSE.
                    result = this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            case 10:
                this.owner.addToFormDoAfterCreation(arg);
                result = Values.empty;
                break;
            case 11:
                this.owner.sendError(arg);
                result = Values.empty;
                break;
            case 12:
                // This case accepts any Object, but match1 only admits a Throwable for selector
                // 12.
                this.owner.processException(arg);
                result = Values.empty;
                break;
            default:
                // Selectors with no one-argument case are left to ModuleBody.
                result = super.apply1(moduleMethod, arg);
                break;
        }
        return result;
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        // Starts from the first-argument failure code. Cases that type-check replace it with 0
        // only when the argument fits, so a non-Symbol for selector 3 or 5, or a non-Throwable for
        // 12, is rejected with this code.
        int result = -786431;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                // pc records how many values were stored, here one.
                callContext.pc = 1;
                result = 0;
                break;
            case 3:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            case 5:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            case 10:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                result = 0;
                break;
            case 12:
                if (value1 instanceof Throwable) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    result = 0;
                }
                break;
            default:
                result = super.match1(moduleMethod, value1, callContext);
                break;
        }
        return result;
    }

    /**
     * Two-argument calls: selectors 2 and 6 bind symbols, 3 looks up with an explicit default, 7
     * and 9 queue entries, 14 finds a handler, and 40 runs the teleswitch MessageReceived handler.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 2:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    // Only the symbol is cast; the value is stored as given.
                    this.owner.addToFormEnvironment(symbol, arg2);
                    result = Values.empty;
                    break;
                }
            case 3:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    result = this.owner.lookupInFormEnvironment(symbol, arg2);
                    break;
                }
            case 6:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.owner.addToGlobalVarEnvironment(symbol, arg2);
                    result = Values.empty;
                    break;
                }
            case 7:
                this.owner.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            case 9:
                this.owner.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            case 14:
                // Returns FALSE when no handler is bound for the names.
                result = this.owner.lookupHandler(arg1, arg2);
                break;
            case 40:
                // The two event arguments are passed through unchanged.
                this.owner.teleswitch$MessageReceived(arg1, arg2);
                result = Values.empty;
                break;
            default:
                result = super.apply2(moduleMethod, arg1, arg2);
                break;
        }
        return result;
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        // Starts at success (0). Selectors 2, 3 and 6 switch to the first-argument failure code
        // when value1 is not a Symbol, leaving the CallContext unfilled.
        int result = 0;
        switch (moduleMethod.selector) {
            case 2:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 3:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 7:
                // Selectors 7, 9, 14 and 40 take any argument types, so they always match.
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            case 40:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                break;
            default:
                result = super.match2(moduleMethod, value1, value2, callContext);
                break;
        }
        return result;
    }

    /**
     * Four-argument calls: selector 8 queues a component entry, and 13 dispatches an event after
     * casting each argument to the type dispatchEvent declares.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 8:
                this.owner.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            case 13:
                {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean from dispatchEvent is returned as a Scheme boolean.
                    result = this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                    break;
                }
            default:
                result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                break;
        }
        return result;
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4,
            CallContext callContext) {
        // Starts at success; selector 8 accepts any four values.
        int result = 0;
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            case 13:
                // Selector 13 tests each argument in turn and returns a code that grows by one per
                // position, from -786431 for the first to -786428 for the fourth. Values stored
                // before the failing argument stay in the CallContext.
                if (!(value1 instanceof Component)) {
                    result = -786431;
                    break;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    result = -786430;
                    break;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    result = -786429;
                    break;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                break;
            default:
                result = super.match4(moduleMethod, value1, value2, value3, value4, callContext);
                break;
        }
        return result;
    }

    /**
     * No-argument calls. Selector 15 yields null, 16 runs $define, and 18, 29, 32 and 37 call the
     * owner's Initialize and click handlers. The remaining selectors run static property thunks on
     * Screen1.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 15:
                result = Screen1.makeTheNullValue();
                break;
            case 16:
                this.owner.$define();
                result = Values.empty;
                break;
            case 17:
                // Forcing the Promise queued in run(CallContext) reaches this case, and its value
                // becomes the Promise's result.
                result = Screen1.setFormProps();
                break;
            case 18:
                result = this.owner.Screen1$Initialize();
                break;
            case 19:
                result = Screen1.initHorizontalArrangement3();
                break;
            case 20:
                result = Screen1.initHorizontalArrangement3Alt();
                break;
            case 21:
                result = Screen1.initImage1();
                break;
            case 22:
                result = Screen1.initImage1Alt();
                break;
            case 23:
                result = Screen1.initHorizontalArrangement1();
                break;
            case 24:
                result = Screen1.initHorizontalArrangement1Alt();
                break;
            case 25:
                result = Screen1.initTableArrangement1();
                break;
            case 26:
                result = Screen1.initTableArrangement1Alt();
                break;
            case 27:
                result = Screen1.initRele1();
                break;
            case 28:
                result = Screen1.initRele1Alt();
                break;
            case 29:
                result = this.owner.Rele_1_ON$Click();
                break;
            case 30:
                result = Screen1.initRele4();
                break;
            case 31:
                result = Screen1.initRele4Alt();
                break;
            case 32:
                result = this.owner.Rele_4_ON$Click();
                break;
            case 33:
                result = Screen1.initHorizontalArrangement2();
                break;
            case 34:
                result = Screen1.initHorizontalArrangement2Alt();
                break;
            case 35:
                result = Screen1.initConfigurar();
                break;
            case 36:
                result = Screen1.initConfigurarAlt();
                break;
            case 37:
                result = this.owner.Configurar$Click();
                break;
            case 38:
                result = Screen1.initRespuesta();
                break;
            case 39:
                result = Screen1.initRespuestaAlt();
                break;
            default:
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 15 to 39 take no arguments, so matching only records the procedure with pc 0;
        // every other selector goes to ModuleBody.
        int result = 0;
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                break;
            default:
                result = super.match0(moduleMethod, callContext);
                break;
        }
        return result;
    }
}
