/*
 * Fills a ListScope with at most the first 50 entries of the captured list. The item count, the
 * key provider, the content-type provider and the per-row GroupRoutes are all built over that same
 * truncated list, so they index the same items. $index is passed unchanged into every row's
 * GroupRoutes.
 */
package app.trade;

import java.util.List;

import announcement.ItemsComparator;

import app.core.DispatchLambda;

import app.ui.tasks.ListScope;

import collections.ListUtils;

import composition.ComposableLambda;

import functions.Function1;

import lang.Unit;

import listkeys.ItemKeyLambda;

public final class HistoryListLoader implements Function1 {
    public final List $this_List;
    public final int $index;

    public HistoryListLoader(List list, int i) {
        this.$this_List = list;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope listScope = (ListScope) obj;
        // Only the first 50 entries are shown.
        List take = ListUtils.take(this.$this_List, 50);
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(19);
        // The size comes from the truncated list. A 120-entry list gives 50 items, and a 3-entry
        // list gives 3.
        int size = take.size();
        DispatchLambda keys = new DispatchLambda(24, itemKeyLambda, take);
        ItemsComparator contentTypes = new ItemsComparator(take, 12);
        GroupRoutes groupRoutes = new GroupRoutes(take, this.$index, 0);
        listScope.items(size, keys, contentTypes, new ComposableLambda(true, -632812321, groupRoutes));
        return Unit.INSTANCE;
    }
}
