/*
 * Builds a TaskScope list in sections. When items is non-empty it adds a header, one
 * PortfolioItemContent row per item and a footer. It then always adds a rank row, one
 * QuantItemListContent row per lesson wired to onSelect, and a closing item.
 */
package app.ui;

import java.util.List;

import announcement.ItemsComparator;
import app.exchange.ui.PortfolioItemContent;
import app.quant.QuantItemListContent;
import app.ui.tasks.TaskScope;
import composition.ComposableLambda;
import functions.Function1;
import lang.Unit;

public final class SectionsContent implements Function1 {
    public final List items;
    public final List lessons;
    public final Function1 onSelect;
    public final int rank;

    public SectionsContent(List items, List lessons, int rank, Function1 onSelect) {
        this.items = items;
        this.lessons = lessons;
        this.rank = rank;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        TaskScope taskScope = (TaskScope) scopeArg;
        taskScope.getClass();
        List list = this.items;
        // Skipping the header and footer when items is empty avoids an empty section.
        if (!list.isEmpty()) {
            TaskScope.item$default(taskScope, null, AgentApprovalView.labelStyle4, 3);
            taskScope.items(list.size(), null, new ItemsComparator(list, 21), new ComposableLambda(true, -632812321, new PortfolioItemContent(list, 3)));
            TaskScope.item$default(taskScope, null, AgentApprovalView.listFooter, 3);
        }
        // The rank row is emitted whether or not items is empty, and sits between the two
        // sections.
        TaskScope.item$default(taskScope, null, new ComposableLambda(true, 673943919, new CoinConfig2(this.rank, 0)), 3);
        List list2 = this.lessons;
        // An empty lessons list adds no rows here, but the rank row and closing item still appear.
        taskScope.items(list2.size(), null, new ItemsComparator(list2, 22), new ComposableLambda(true, -632812321, new QuantItemListContent(1, list2, (kotlin.jvm.functions.Function1) this.onSelect)));
        TaskScope.item$default(taskScope, null, AgentApprovalView.highlightShape, 3);
        return Unit.INSTANCE;
    }
}
