/*
 * Wraps the approval view's AUM summary as a two-argument composable, forwarding a vault metadata
 * object and five captured long values.
 */
package app.ui;

import app.trading.VaultMeta;
import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.Function2;

public final class ListRenderer implements Function2 {
    public final long $todayEnd;
    public final long $todayStart;
    public final long $weekMs;
    public final long $weekWindowEnd;
    public final long $weekWindowStart;
    public final VaultMeta $session;

    /**
     * The trailing int is not stored. The five longs are kept and later forwarded in the same
     * order they arrive.
     */
    public ListRenderer(VaultMeta $session, long $todayStart, long $todayEnd, long $weekWindowStart, long $weekWindowEnd, long $weekMs, int i) {
        this.$session = $session;
        this.$todayStart = $todayStart;
        this.$todayEnd = $todayEnd;
        this.$weekWindowStart = $weekWindowStart;
        this.$weekWindowEnd = $weekWindowEnd;
        this.$weekMs = $weekMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before the summary is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AgentApprovalView.showAumSummary(this.$session, this.$todayStart, this.$todayEnd, this.$weekWindowStart, this.$weekWindowEnd, this.$weekMs);
        return Unit.INSTANCE;
    }
}
