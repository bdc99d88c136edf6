/*
 * Click callback that writes TRUE, FALSE, null, an empty string or the negation of the current
 * Boolean into one state holder, as kind selects. Kinds 4, 5 and 26 to 28 write null, and so does
 * every kind above 28 or below 0. So an unknown kind clears the holder, where SettingsResetAction
 * would toggle it.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callback that sets a state holder to a fixed value or toggles it; {@code kind} selects which. */
public final class StateResetAction implements Function0 {
    public final z0.v0_2 state;
    public final int kind;

    public StateResetAction(z0.v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: this.state.setValue((Object) Boolean.TRUE); break;
            case 1: this.state.setValue((Object) Boolean.FALSE); break;
            case 2: this.state.setValue((Object) Boolean.FALSE); break;
            case 3: this.state.setValue((Object) Boolean.FALSE); break;
            // Writing null means this holder must accept nulls. If the same holder is later used
            // with a toggle kind (15, 24 or 25), unboxing the null throws NullPointerException.
            case 4: this.state.setValue((Object) null); break;
            case 5: this.state.setValue((Object) null); break;
            case 6: this.state.setValue((Object) Boolean.FALSE); break;
            case 7: this.state.setValue((Object) Boolean.FALSE); break;
            case 8: this.state.setValue((Object) Boolean.TRUE); break;
            case 9: this.state.setValue((Object) Boolean.FALSE); break;
            case 10: this.state.setValue((Object) Boolean.FALSE); break;
            case 11: this.state.setValue((Object) Boolean.TRUE); break;
            // Kind 12 writes an empty string, so its holder carries text.
            case 12: this.state.setValue((Object) ""); break;
            case 13: this.state.setValue((Object) Boolean.TRUE); break;
            case 14: this.state.setValue((Object) Boolean.FALSE); break;
            // Toggle: for example, FALSE becomes TRUE. The cast fails with ClassCastException on a
            // non-Boolean value.
            case 15: this.state.setValue((Object) !((Boolean) this.state.getValue()).booleanValue()); break;
            case 16: this.state.setValue((Object) Boolean.FALSE); break;
            case 17: this.state.setValue((Object) Boolean.TRUE); break;
            case 18: this.state.setValue((Object) Boolean.TRUE); break;
            case 19: this.state.setValue((Object) Boolean.FALSE); break;
            case 20: this.state.setValue((Object) Boolean.FALSE); break;
            case 21: this.state.setValue((Object) Boolean.FALSE); break;
            case 22: this.state.setValue((Object) Boolean.TRUE); break;
            case 23: this.state.setValue((Object) Boolean.FALSE); break;
            case 24: this.state.setValue((Object) !((Boolean) this.state.getValue()).booleanValue()); break;
            case 25: this.state.setValue((Object) !((Boolean) this.state.getValue()).booleanValue()); break;
            case 26: this.state.setValue((Object) null); break;
            case 27: this.state.setValue((Object) null); break;
            case 28: this.state.setValue((Object) null); break;
            // Any kind not listed, including negative values, ends here and clears the holder to
            // null.
            default:
                this.state.setValue((Object) null);
                break;
        }
        return Unit.INSTANCE;
    }
}
