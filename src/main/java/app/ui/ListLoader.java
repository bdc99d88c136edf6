/*
 * Given a ListScope, registers a single interval covering every entry of Catalog.agents. Each item
 * is drawn by an AgentItemContent that receives the list, four colour values and the onLoaded
 * callback unchanged, with an ItemsComparator built from the same list.
 */
package app.ui;

import announcement.ItemsComparator;
import app.trading.Catalog;
import functions.Function1;
import java.util.List;
import lambdas.ComposableLambda;
import lang.Unit;
import lists.ListAlignment;
import lists.ListItem;
import lists.ListScope;

public final class ListLoader implements Function1 {
    /**
     * The four long values are passed through untouched, in this order, to AgentItemContent.
     */
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final Function1 onLoaded;

    public ListLoader(long firstColor, long secondColor, long thirdColor, long fourthColor, Function1 onLoaded) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object p1) {
        ListScope listScope = (ListScope) p1;
        // A null scope throws NullPointerException here, before the list is read.
        listScope.getClass();
        List list = Catalog.agents;
        // The interval's item count is fixed at this size when invoke runs. Entries added to
        // Catalog.agents later are counted only if invoke runs again.
        int size = list.size();
        listScope.intervals.addInterval(size, new ListItem(null, ListAlignment.DEFAULT, new ItemsComparator(list, 23), new ComposableLambda(true, 699646206, new AgentItemContent(list, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.onLoaded))));
        return Unit.INSTANCE;
    }
}
