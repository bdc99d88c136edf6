/*
 * Builds the trading room's lazy list in a fixed top-to-bottom order. It adds an entry built from
 * the session and back handler, then ROI stats, then a memory-timeline title with its five rows.
 * Next come a builder-code panel with one row per captured item, then an orders title with ten
 * order rows, a second builder-code panel, and a footer. Each entry is wrapped in a
 * ComposableLambda with an integer key, and the captured time values go to the entries that show
 * them.
 */
package app.ui;

import announcement.ItemsComparator;
import app.earn.EarnContentLambda;
import app.prediction.PlacementLambda;
import app.provider.AppHelpers;
import app.theme.BrandColors;
import app.theme.ThemeColors;
import app.trading.DigitalHumanBroker;
import base.ListEntry;
import base.Unit;
import functions.ClickAction;
import functions.Function1;
import graphics.Color2;
import java.util.ArrayList;
import java.util.List;
import layout.LazyScope;
import runtime.ComposableLambda;

public final class TradingRoomContent implements Function1 {
    public final ArrayList $items;
    public final long $nowMs;
    public final DigitalHumanBroker $session;
    public final long $todayEnd;
    public final long $todayStart;
    public final long $weekMs;
    public final ClickAction onBack;

    /**
     * The parameter order differs from the field order. The list is held by reference, and its
     * size is read each time invoke runs.
     */
    public TradingRoomContent(ArrayList $items, DigitalHumanBroker $session, ClickAction $onBack, long $todayStart, long $todayEnd, long $weekMs, long $nowMs) {
        this.$items = $items;
        this.$session = $session;
        this.onBack = $onBack;
        this.$todayStart = $todayStart;
        this.$todayEnd = $todayEnd;
        this.$weekMs = $weekMs;
        this.$nowMs = $nowMs;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScope lazyScope = (LazyScope) obj;
        // A null scope throws NullPointerException before any entry is added.
        lazyScope.getClass();
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, -1049964146, new EarnContentLambda(12, this.$session, this.onBack)), 3);
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, 697656503, new RoiStatsCard(this.$todayStart, this.$todayEnd, this.$weekMs, this.$session, this.$nowMs)), 3);
        // Kind 0 draws the timeline title; here nowMs and weekMs fill its two long slots.
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, 1598724438, new EmptyStateRenderer(0, this.$nowMs, this.$weekMs)), 3);
        // memory timeline entries: category, text, accent color
        List list = AppHelpers.listOf(new ListEntry[]{new ListEntry("preferences", "风险偏好: 中性 (\u22645x leverage)", new Color2(ThemeColors.outline)), new ListEntry("events", "2026-05-20 你第一次召唤,买入 0.0015 BTC @ $65,189", new Color2(ThemeColors.primary)), new ListEntry("decisions", "同意以 5x 在 $64k 加仓 BTC", new Color2(ThemeColors.surface)), new ListEntry("chain_tx", "0xa8...1f ETH→PC bridge 0.5 ETH delivered", new Color2(BrandColors.coral)), new ListEntry("vault", "跟单中 · 小橙·BTC 网格 v3 · P&L +$23.5", new Color2(ThemeColors.primary))});
        // Adds five rows, one per timeline entry. Keys come from ItemsComparator kind 19 over the
        // same list, and the rows are drawn by ItemListRenderer kind 1 with todayStart, todayEnd
        // and nowMs.
        lazyScope.items(list.size(), null, new ItemsComparator(list, 19), new ComposableLambda(true, -632812321, new ItemListRenderer(1, this.$todayStart, this.$todayEnd, this.$nowMs, list)));
        ArrayList arrayList = this.$items;
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, -1795174923, new BuilderCodePanel(arrayList, this.$nowMs, this.$weekMs)), 3);
        // The row count is the size of `$items` when invoke runs. Keys come from PlacementLambda
        // kind 7, and each row gets the session and all four time values.
        lazyScope.items(arrayList.size(), null, new PlacementLambda(7, arrayList), new ComposableLambda(true, -632812321, new ListItemLambda(arrayList, this.$session, this.$todayStart, this.$todayEnd, this.$nowMs, this.$weekMs)));
        // Kind 1 draws the orders title ahead of the ten order rows.
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, -894106988, new EmptyStateRenderer(1, this.$nowMs, this.$weekMs)), 3);
        // recent orders: symbol, fill, P&L
        final List list2 = AppHelpers.listOf(new ListEntry[]{new ListEntry("BTC-PERP", "buy 0.015 @ 65189 · 5x", "+$23.5"), new ListEntry("ETH-PERP", "sell 0.42 @ 3284 · 3x", "+$6.0"), new ListEntry("PROBE-PERP", "buy 200 @ 1.64 · 1x", "-$2.1"), new ListEntry("BTC-PERP", "buy 0.01 @ 64500 · 5x", "+$48.2"), new ListEntry("BTC/USDC", "spot 0.005 @ 65020", "+$0.85"), new ListEntry("ETH-PERP", "buy 0.30 @ 3260 · 3x", "+$7.4"), new ListEntry("PROBE/USDC", "spot 500 @ 1.61", "+$15.0"), new ListEntry("BTC-PERP", "sell 0.02 @ 64900 · 5x", "-$5.8"), new ListEntry("SOL-PERP", "buy 8 @ 142.5 · 2x", "+$2.7"), new ListEntry("BTC-PERP", "buy 0.025 @ 64700 · 5x", "+$12.2")});
        // Built before the order rows but added after them, so it appears below the orders.
        BuilderCodePanel builderCodePanel2 = new BuilderCodePanel(this.$nowMs, this.$weekMs, this.$session);
        // Adds ten rows keyed by ItemsComparator kind 18 and drawn by ItemListRenderer kind 0,
        // which receives todayStart, nowMs and weekMs in that order.
        lazyScope.items(list2.size(), null, new ItemsComparator(list2, 18), new ComposableLambda(true, -632812321, new ItemListRenderer(0, this.$todayStart, this.$nowMs, this.$weekMs, list2)));
        LazyScope.item$default(lazyScope, null, new ComposableLambda(true, 6960947, builderCodePanel2), 3);
        // The footer is a shared composable from the approval view and always closes the list.
        LazyScope.item$default(lazyScope, null, AgentApprovalView.footer, 3);
        return Unit.INSTANCE;
    }
}
