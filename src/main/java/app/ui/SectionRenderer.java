/*
 * Wraps the approval view's order card as a two-argument composable, forwarding a broker session,
 * four captured time bounds and a back handler.
 */
package app.ui;

import app.trading.DigitalHumanBroker;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.ClickAction;
import functions.Function2;

public final class SectionRenderer implements Function2 {
    public final DigitalHumanBroker $session;
    public final long $todayStart;
    public final long $todayEnd;
    public final long $weekWindowStart;
    public final long $weekWindowEnd;
    public final ClickAction onBack;

    /**
     * The trailing int is not stored. The four longs keep their parameter order all the way
     * through to orderCard.
     */
    public SectionRenderer(DigitalHumanBroker $session, long $todayStart, long $todayEnd, long $weekWindowStart, long $weekWindowEnd, ClickAction $onBack, int i) {
        this.$session = $session;
        this.$todayStart = $todayStart;
        this.$todayEnd = $todayEnd;
        this.$weekWindowStart = $weekWindowStart;
        this.$weekWindowEnd = $weekWindowEnd;
        // onBack must be a Kotlin Function0 by the time invoke runs, or the cast there throws
        // ClassCastException.
        this.onBack = $onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument must be a non-null Integer, but its value is never read; orderCard
        // is called in its declared form.
        AgentApprovalView.orderCard(this.$session, this.$todayStart, this.$todayEnd, this.$weekWindowStart, this.$weekWindowEnd, (kotlin.jvm.functions.Function0) this.onBack);
        return Unit.INSTANCE;
    }
}
