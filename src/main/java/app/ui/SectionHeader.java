package app.ui;

import app.wallet5.AccountScreens;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.ClickAction;
import functions.Function2;

/**
 * $visibleAccounts 0 draws a header row, and any other value draws an icon-text button with the
 * same title and click action.
 */
public final class SectionHeader implements Function2 {
    public final String $title;
    public final ClickAction $this_apply;
    public final int $telegramMessage;
    public final int $visibleAccounts;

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
        switch (i) {
            case 0:
                num.getClass();
                // OR-ing 1 forces bit 0 on in the stored flags, for example 6 | 1 = 7.
                AgentApprovalView.headerRow(this.$title, this.$this_apply, composer, ComposerUpdater.changedFlags(this.$telegramMessage | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                AccountScreens.IconTextButton(this.$title, this.$this_apply, composer, ComposerUpdater.changedFlags(this.$telegramMessage | 1));
                return Unit.INSTANCE;
        }
    }
}
