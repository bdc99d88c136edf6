/*
 * Builds an agent detail screen in a lazy-list scope as six single items added in a fixed order:
 * agent card, exchange content, two stats blocks, history rows and section switch content. Every
 * item is built from the captured agent except the history row, and the section index drives both
 * the history row and the section switch content.
 */
package app.wallet4;

import app.chart.ExchangeScreenLambda;
import app.lambda.TransferViewModelState;
import app.trade.HistoryRow;
import java.util.List;
import kk.Function1;
import kk.Function2;
import wj.Unit;

public final class ScreenContent implements Function1 {
    public final long accentColor;
    public final AgentItem agent;
    public final boolean selected;
    public final Function2 content;
    public final TransferViewModelState state;
    public final int section;
    public final List items;
    public final Function1 onItem;

    public ScreenContent(long accentColor, AgentItem agent, boolean selected, Function2 content, TransferViewModelState state, int section, List items, Function1 onItem) {
        this.accentColor = accentColor;
        this.agent = agent;
        this.selected = selected;
        this.content = content;
        this.state = state;
        this.section = section;
        this.items = items;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object p1) {
        f0.g_2 scope = (f0.g_2) p1;
        scope.getClass();
        // The card takes accentColor, agent and selected.
        AgentCard card = new AgentCard(this.accentColor, this.agent, this.selected);
        f0.g_2.n(scope, null, new h1.h_2(true, -2116146006, card), 3);
        ExchangeScreenLambda m = new ExchangeScreenLambda(this.content, this.agent, this.state, 9);
        f0.g_2.n(scope, null, new h1.h_2(true, 1964974049, m), 3);
        AgentStatsContent statsContent = new AgentStatsContent(this.agent, 0);
        f0.g_2.n(scope, null, new h1.h_2(true, 924682210, statsContent), 3);
        AgentStatsContent statsContent2 = new AgentStatsContent(this.agent, 1);
        f0.g_2.n(scope, null, new h1.h_2(true, -115609629, statsContent2), 3);
        // The history row receives the section, variant 1, the items and onItem, so item taps go
        // to the caller's onItem callback.
        HistoryRow historyRow = new HistoryRow(this.section, 1, this.items, this.onItem);
        f0.g_2.n(scope, null, new h1.h_2(true, -1155901468, historyRow), 3);
        // Added last, after the history row. Each of the six items has its own integer constant in
        // its wrapper.
        SectionSwitchContent sectionContent = new SectionSwitchContent(this.section, this.agent, this.content, this.state);
        f0.g_2.n(scope, null, new h1.h_2(true, 2098773989, sectionContent), 3);
        return Unit.INSTANCE;
    }
}
