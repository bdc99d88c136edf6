/*
 * A one-argument lambda that takes an f0.g_2 list scope and registers one entry per element of
 * items through listScope.o. kind picks which helper classes and selector numbers are built over
 * the list. Every branch wraps a SectionItemContent carrying the list, label and callback in an
 * h1.h_2 with the same constant. The helper numbers passed to SectionItemContent (0, 2, 3) do not
 * equal the kind values (0, 1, other).
 */
package app.chart;

import account.IndexedDispatch;

import announcement.ItemsComparator;

import app.callbacks.ItemCallback;
import app.core.KeyedDispatch;
import app.wallet4.IndexedItemGetter;
import app.wallet5.ListIndexLambda;

import java.util.List;

public final class SectionBuilder implements kk.l_2 {
    public final int kind;
    public final List items;
    public final kk.l_2 callback;
    public final String label;

    /**
     * Fixes kind 1, the only branch that passes callback before label to SectionItemContent.
     */
    public SectionBuilder(String label, List list, kk.l_2 callback) {
        this.kind = 1;
        this.items = list;
        this.callback = callback;
        this.label = label;
    }

    @Override // kk.l_2
    public final Object invoke(Object obj) {
        f0.g_2 listScope = (f0.g_2) obj;
        // Any kind other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0: {
                ItemCallback itemCallback = new ItemCallback(6);
                List list = this.items;
                // The size is read once per invocation, so later changes to the list show up only
                // when this lambda runs again.
                int size = list.size();
                KeyedDispatch keyedDispatch = new KeyedDispatch(2, itemCallback, list);
                ItemsComparator itemsComparator = new ItemsComparator(list, 1);
                SectionItemContent itemContent = new SectionItemContent(list, this.label, this.callback, 0);
                listScope.o(size, keyedDispatch, itemsComparator, new h1.h_2(true, -632812321, itemContent));
                break;
            }
            case 1: {
                ListIndexLambda listIndexLambda = new ListIndexLambda(8);
                List list = this.items;
                int size = list.size();
                IndexedDispatch indexedDispatch = new IndexedDispatch(2, listIndexLambda, list);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(list, 19);
                SectionItemContent itemContent = new SectionItemContent(list, this.callback, this.label, 2);
                listScope.o(size, indexedDispatch, indexedItemGetter, new h1.h_2(true, -632812321, itemContent));
                break;
            }
            default: {
                ListIndexLambda listIndexLambda = new ListIndexLambda(23);
                List list = this.items;
                int size = list.size();
                IndexedDispatch indexedDispatch = new IndexedDispatch(16, listIndexLambda, list);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(list, 24);
                SectionItemContent itemContent = new SectionItemContent(list, this.label, this.callback, 3);
                listScope.o(size, indexedDispatch, indexedItemGetter, new h1.h_2(true, -632812321, itemContent));
                break;
            }
        }
        return wj.z_2.a;
    }

    /**
     * kind comes from i, and any value other than 0 or 1 takes the default branch.
     */
    public SectionBuilder(List list, String s, kk.l_2 callback, int i) {
        this.kind = i;
        this.items = list;
        this.label = s;
        this.callback = callback;
    }
}
