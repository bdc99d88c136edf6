/*
 * Draws the approval view's TitleSubtitle from a captured title, a subtitle text and two long
 * values, as a two-argument composable.
 */
package app.ui;

import base.Unit;
import composer.Composer;
import composer.ComposerUpdater;
import functions.Function2;

public final class TextRenderer implements Function2 {
    public final long $price;
    public final int $side;
    public final long $ticker;
    public final String $title;
    public final String $what;

    /**
     * The int parameter is kept as `$side`. The longs reach TitleSubtitle as price then ticker,
     * the same slots EmptyStateRenderer fills.
     */
    public TextRenderer(String $title, String $what, long $price, int i, long $ticker) {
        this.$title = $title;
        this.$what = $what;
        this.$price = $price;
        this.$side = i;
        this.$ticker = $ticker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AgentApprovalView.TitleSubtitle(this.$title, this.$what, this.$price, this.$ticker);
        return Unit.INSTANCE;
    }
}
