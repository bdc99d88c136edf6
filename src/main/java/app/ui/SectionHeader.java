/*
 * Two-argument composable wrapper that draws a titled header with a click handler. Kind 0 uses the
 * approval view's headerRow; any other kind uses an icon-and-text button.
 */
package app.ui;

import app.wallet5.AccountScreens;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.ClickAction;
import functions.Function2;

public final class SectionHeader implements Function2 {
    public final String $title;
    public final ClickAction $this_apply;
    public final int $telegramMessage;
    public final int $visibleAccounts;

    /**
     * Only the fourth int, `$visibleAccounts`, picks the kind.
     */
    public SectionHeader(String $title, ClickAction $this_apply, int i, int i2) {
        this.$title = $title;
        this.$this_apply = $this_apply;
        this.$telegramMessage = i;
        this.$visibleAccounts = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$visibleAccounts;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Either branch throws NullPointerException on a null second argument, and
        // ClassCastException if the handler is not a Kotlin Function0.
        switch (i) {
            case 0:
                num.getClass();
                // Both kinds call their composable in its declared form.
                AgentApprovalView.headerRow(this.$title, (kotlin.jvm.functions.Function0) this.$this_apply);
                return Unit.INSTANCE;
            default:
                num.intValue();
                AccountScreens.IconTextButton(this.$title, (kotlin.jvm.functions.Function0) this.$this_apply);
                return Unit.INSTANCE;
        }
    }
}
