/*
 * Fills a lazy list: it registers one row per element of items, each drawn by AssetRowContent with
 * the six callbacks and the loading and error states. After the rows, it may add one trailing item
 * drawn by EarnContentLambda with the view model and page state. That item is added only when
 * loadingState is false, ym.k_2.e0 accepts the search text and the page state reports
 * getAssetsHasMore().
 */
package app.wallet5;

import java.util.List;

import app.earn.EarnContentLambda;

import kk.Function1;

import v0.f4_2;

import wj.Unit;

import announcement.ItemsComparator;

import exchange.store.LambdaDispatch;

import z0.MutableState;
import z0.State;

/**
 * Lazy list content: one row per asset, followed by a load-more item when the page state allows it.
 */
public final class LoadMoreListContent implements Function1 {
    public final AccountViewModel2 listState;
    public final List items;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function1 onThird;
    public final kotlin.jvm.functions.Function1 onFourth;
    public final kotlin.jvm.functions.Function1 onFifth;
    public final kotlin.jvm.functions.Function1 onSixth;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState pageState;

    public LoadMoreListContent(List list, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, kotlin.jvm.functions.Function1 function16, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, AccountViewModel2 accountViewModel2) {
        this.items = list;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
        this.onSixth = function16;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.searchState = mutableState3;
        this.pageState = mutableState4;
        this.listState = accountViewModel2;
    }

    @Override
    public final Object invoke(Object object) {
        f0.g_2 listScope = (f0.g_2)object;
        listScope.getClass();
        // Both helper objects capture the same items list that the row content uses, so all three
        // work from one list.
        final f4_2 itemFactory = new f4_2(27, new LambdaDispatch(4), this.items);
        final ItemsComparator indexedItemGetter = new ItemsComparator(this.items,14);
        AssetRowContent assetRowContent = new AssetRowContent(this.items, (kotlin.jvm.functions.Function1) this.onFirst, (kotlin.jvm.functions.Function1) this.onSecond, (kotlin.jvm.functions.Function1) this.onThird,
                (kotlin.jvm.functions.Function1) this.onFourth, (kotlin.jvm.functions.Function1) this.onFifth, (kotlin.jvm.functions.Function1) this.onSixth, this.loadingState, this.errorState);
        // The size is read once and passed as the row count. An empty list registers no rows but
        // can still get the trailing item.
        final int size = this.items.size();
        listScope.o(size, itemFactory, indexedItemGetter, new h1.h_2(true, -632812321, assetRowContent));
        // While loadingState is true, the trailing item is left out entirely, whatever the search
        // text or page state.
        if (!(Boolean)this.loadingState.getValue()) {
            final String str = (String)this.searchState.getValue();
            State pageState = (State) this.pageState;
            // Both conditions must hold. A search text rejected by e0 hides the item even when
            // more assets remain.
            if (ym.k_2.e0(str) && ((AccountDetailState)pageState.getValue()).getAssetsHasMore()) {
                // The trailing item is registered with the fixed string "__load_more__" and its
                // own content lambda, separate from the asset rows.
                f0.g_2.n(listScope, "__load_more__", new h1.h_2(true, 538321164, new EarnContentLambda(20, this.listState, pageState)), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
