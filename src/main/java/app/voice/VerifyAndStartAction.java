/*
 * Compose lambda that draws MeetingControlButton with a captured icon, label, tint and click
 * handler. invoke takes the Composer and an Integer and returns Unit.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerifyAndStartAction implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final y1.e_2 icon;
    public final String label;
    public final long tint;

    public VerifyAndStartAction(y1.e_2 icon, String label, long tint, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MeetingUiKt.MeetingControlButton(this.icon, this.label, this.tint, this.onClick);
        return Unit.INSTANCE;
    }


}
