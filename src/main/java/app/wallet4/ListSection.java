/*
 * Fills a lazy-list scope with item rows for one of three list types, chosen by kind. Each branch
 * builds a key function, a content-type getter and a row renderer over the captured items, then
 * hands them to scope.o together with the item count. The row renderer also receives onItemClick,
 * so row taps reach the caller.
 */
package app.wallet4;

import app.exchange.ui.PortfolioItemContent;
import app.quant.QuantItemListContent;
import app.session.store.FieldMapper;
import app.wallet5.ListIndexLambda;
import exchange.store.LambdaDispatch;
import java.util.List;
import kk.Function1;
import wj.Unit;

public final class ListSection implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;

    public ListSection(int kind, List items, Function1 function1) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        f0.g_2 scope = (f0.g_2) p1;
        switch (this.kind) {
            case 0: {
                scope.getClass();
                FieldMapper getType = new FieldMapper(9);
                List list = this.items;
                // The size is read once per invoke, so rows are built for the list's length at
                // this moment.
                int size = list.size();
                IndexedItemGetter key = new IndexedItemGetter(0, list, getType);
                IndexedItemGetter contentType = new IndexedItemGetter(list, 1);
                PortfolioItemContent tokenRowContent = new PortfolioItemContent(list, this.onItemClick);
                // In all three branches the row content is wrapped with the same integer constant
                // and the flag true.
                scope.o(size, key, contentType, new h1.h_2(true, -632812321, tokenRowContent));
                return Unit.INSTANCE;
            }
            case 1: {
                scope.getClass();
                FieldMapper type = new FieldMapper(21);
                List list = this.items;
                int size = list.size();
                v0.f4_2 key = new v0.f4_2(22, type, list);
                IndexedItemGetter contentType = new IndexedItemGetter(list, 11);
                // The click callback is cast to the Kotlin Function1 type that
                // QuantItemListContent takes; a value of another type throws ClassCastException.
                QuantItemListContent tokenRowContent = new QuantItemListContent(3, list, (kotlin.jvm.functions.Function1) this.onItemClick);
                scope.o(size, key, contentType, new h1.h_2(true, -632812321, tokenRowContent));
                return Unit.INSTANCE;
            }
            default: {
                scope.getClass();
                // Unlike the other branches, the key comes from a ListIndexLambda that wraps a
                // LambdaDispatch, and rows use QuantItemListContent variant 4.
                LambdaDispatch local = new LambdaDispatch(12);
                List list = this.items;
                int size = list.size();
                ListIndexLambda block = new ListIndexLambda(5, local, list);
                IndexedItemGetter contentType = new IndexedItemGetter(list, 22);
                QuantItemListContent tokenRowContent = new QuantItemListContent(4, list, (kotlin.jvm.functions.Function1) this.onItemClick);
                scope.o(size, block, contentType, new h1.h_2(true, -632812321, tokenRowContent));
                return Unit.INSTANCE;
            }
        }
    }
}
