/*
 * Single-argument callback that writes its argument into two MutableState holders, with
 * $r8$classId choosing how. Cases 0 to 2 set primary to a screen name ("create" or "detail") and
 * store a preset type or an id in secondary. Case 3 builds a NavigatorState over both holders, and
 * the default stores trimmed text and sets a flag.
 */
package app.quant;

import app.navigation.ui.NavigatorState;
import common.Unit;
import functions.Function1;
import quant.QuantPreset;
import runtime.EffectScope;
import runtime.MutableState;
import text.TextUtils;

public final class StrategyActionHandler implements Function1 {
    public final int $r8$classId;
    public final MutableState primary;
    public final MutableState secondary;

    public StrategyActionHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.secondary;
        MutableState mutableState2 = this.primary;
        switch (this.$r8$classId) {
            case 0:
                QuantPreset strategy = (QuantPreset) obj;
                mutableState2.setValue("create");
                String type = strategy.getType();
                mutableState.setValue(type);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 behave identically.
                String id = (String) obj;
                mutableState2.setValue("detail");
                mutableState.setValue(id);
                return Unit.INSTANCE;
            case 2:
                String id2 = (String) obj;
                mutableState2.setValue("detail");
                mutableState.setValue(id2);
                return Unit.INSTANCE;
            case 3:
                EffectScope it = (EffectScope) obj;
                // The EffectScope is not read; the returned NavigatorState gets both holders,
                // primary first.
                return new NavigatorState(13, mutableState2, mutableState);
            default:
                String str = (String) obj;
                // Null or blank input leaves both states unchanged; otherwise primary gets the
                // trimmed text and secondary becomes true.
                if (str != null && !TextUtils.isBlank(str)) {
                    String strTrim = TextUtils.trim(str).toString();
                    mutableState2.setValue(strTrim);
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
