/*
 * Two-argument composable wrapper that draws the approval view's info row from a label, a value
 * text, three captured long values and a modifier.
 */
package app.ui;

import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.Function2;
import modifiers.Modifier2;

/**
 * Holds only final fields, so each invocation redraws the same row from the same captured values.
 */
public final class HeaderRenderer implements Function2 {
    public final String $label;
    public final String $value;
    public final long $weekMs;
    public final long $windowMs;
    public final long $windowStart;
    public final Modifier2 $with;

    /**
     * The final int is accepted but not stored; every other argument is kept under its parameter
     * name.
     */
    public HeaderRenderer(String $label, String $value, long $weekMs, long $windowMs, long $windowStart, Modifier2 $with, int i) {
        this.$label = $label;
        this.$value = $value;
        this.$weekMs = $weekMs;
        this.$windowMs = $windowMs;
        this.$windowStart = $windowStart;
        this.$with = $with;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast but its value is never read; infoRow is called in its
        // declared form.
        AgentApprovalView.infoRow(this.$label, this.$value, this.$weekMs, this.$windowMs, this.$windowStart, this.$with);
        return Unit.INSTANCE;
    }
}
