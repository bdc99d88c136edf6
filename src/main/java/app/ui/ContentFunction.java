/*
 * Captures a title, subtitle, style and id. On each composer invocation it draws them through
 * AgentApprovalView.drawLabeledValue and returns Unit.
 */
package app.ui;

import functions.Function2;
import modifier.Modifier2;
import lang.Unit;
import composer.Composer;
import composer.ComposerUpdater;

public final class ContentFunction implements Function2 {
    public final long id;
    public final int extra;
    public final int flags;
    public final Modifier2 style;
    public final String subtitle;
    public final String title;

    public ContentFunction(String title, String subtitle, Modifier2 style, long id, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.id = id;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if invoke receives anything other than a Composer.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is ignored; drawLabeledValue is called in its declared form.
        AgentApprovalView.drawLabeledValue(this.title, this.subtitle, this.style, this.id);
        return Unit.INSTANCE;
    }
}
