/*
 * Click callback bound to one state holder, where kind picks what invoke writes. The value is
 * TRUE, FALSE, an empty string, a language tag ("zh-CN", "zh-TW" or "en"), or the negation of the
 * current Boolean. A given kind writes the same kind of value every time, and invoke returns Unit.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click callback that sets a state holder to a flag, text or language tag, or toggles it. */
public final class SettingsResetAction implements Function0 {
    /**
     * Depending on kind, this holder carries a Boolean or a String, so the caller must pass a
     * holder whose value type matches the kind.
     */
    public final z0.v0_2 state;
    /**
     * Kinds 20 to 25 write language tags, each tag twice: 20 and 23 write zh-CN, 21 and 24 zh-TW,
     * 22 and 25 en.
     */
    public final int kind;

    public SettingsResetAction(z0.v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: this.state.setValue((Object)Boolean.TRUE); break;
            case 1: this.state.setValue((Object)Boolean.FALSE); break;
            // Writes an empty string, so the holder used with kind 2 carries text rather than a
            // Boolean.
            case 2: this.state.setValue((Object)""); break;
            case 3: this.state.setValue((Object)Boolean.FALSE); break;
            case 4: this.state.setValue((Object)Boolean.FALSE); break;
            case 5: this.state.setValue((Object)Boolean.TRUE); break;
            case 6: this.state.setValue((Object)Boolean.TRUE); break;
            case 7: this.state.setValue((Object)Boolean.TRUE); break;
            case 8: this.state.setValue((Object)Boolean.TRUE); break;
            case 9: this.state.setValue((Object)Boolean.FALSE); break;
            case 10: this.state.setValue((Object)Boolean.FALSE); break;
            case 11: this.state.setValue((Object)Boolean.FALSE); break;
            case 12: this.state.setValue((Object)Boolean.FALSE); break;
            case 13: this.state.setValue((Object)Boolean.TRUE); break;
            case 14: this.state.setValue((Object)Boolean.FALSE); break;
            case 15: this.state.setValue((Object)Boolean.FALSE); break;
            case 16: this.state.setValue((Object)Boolean.TRUE); break;
            case 17: this.state.setValue((Object)Boolean.FALSE); break;
            case 18: this.state.setValue((Object)Boolean.FALSE); break;
            case 19: this.state.setValue((Object)Boolean.FALSE); break;
            case 20: this.state.setValue((Object)"zh-CN"); break;
            case 21: this.state.setValue((Object)"zh-TW"); break;
            case 22: this.state.setValue((Object)"en"); break;
            case 23: this.state.setValue((Object)"zh-CN"); break;
            case 24: this.state.setValue((Object)"zh-TW"); break;
            case 25: this.state.setValue((Object)"en"); break;
            // Toggle: the current value is cast to Boolean and unboxed, so a null or non-Boolean
            // value throws before anything is written. Example: TRUE becomes FALSE.
            case 26: this.state.setValue((Object)!((Boolean)this.state.getValue()).booleanValue()); break;
            case 27: this.state.setValue((Object)Boolean.FALSE); break;
            case 28: this.state.setValue((Object)Boolean.TRUE); break;
            // Kinds above 28, and negative kinds, toggle exactly as kind 26 does.
            default: this.state.setValue((Object)!((Boolean)this.state.getValue()).booleanValue()); break;
        }
        return Unit.INSTANCE;
    }
}
