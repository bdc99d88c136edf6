/*
 * Adapts the approval view's action row or action card to a two-argument composable callback,
 * passing the captured session, modifier and yes/no handlers through.
 */
package app.ui;

import app.trading.DigitalHumanBroker;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.ClickAction;
import functions.Function2;
import modifiers.Modifier2;

public final class ActionRowRenderer implements Function2 {
    public final ClickAction $onNo;
    public final ClickAction $onYes;
    public final DigitalHumanBroker $session;
    public final Modifier2 $with;
    public final int $destination;

    /**
     * The fifth int is not stored; only the sixth selects the branch.
     */
    public ActionRowRenderer(DigitalHumanBroker $session, Modifier2 $with, ClickAction $onYes, ClickAction $onNo, int i, int i2) {
        this.$destination = i2;
        this.$session = $session;
        this.$with = $with;
        this.$onYes = $onYes;
        this.$onNo = $onNo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // `$destination` 0 draws actionRow and every other value draws actionCard. In both, the
        // yes and no handlers must be Kotlin Function0 instances or the cast throws
        // ClassCastException before anything is drawn.
        switch (this.$destination) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches ignore the Integer value and call their composable in its declared form.
                AgentApprovalView.actionRow(this.$session, this.$with, (kotlin.jvm.functions.Function0) this.$onYes, (kotlin.jvm.functions.Function0) this.$onNo);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AgentApprovalView.actionCard(this.$session, this.$with, (kotlin.jvm.functions.Function0) this.$onYes, (kotlin.jvm.functions.Function0) this.$onNo);
                return Unit.INSTANCE;
        }
    }
}
