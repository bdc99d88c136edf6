/*
 * Composable callback that captures a title, subtitle and long value and passes them to
 * ChatComponents.TitleSubtitleRow whenever it is invoked. p1 and p2 are cast to Composer and
 * Number, so arguments of other types throw ClassCastException.
 */
package app.wallet4;

import kk.Function2;
import wj.Unit;
import z0.Composer;
import z0.ComposerUpdater;

public final class SimpleForwarder implements Function2 {
    public final String title;
    public final String subtitle;
    public final long value;
    public final int changed;
    public final int flags;

    public SimpleForwarder(String title, String subtitle, long value, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ChatComponents.TitleSubtitleRow(this.title, this.subtitle, this.value);
        return Unit.INSTANCE;
    }
}
