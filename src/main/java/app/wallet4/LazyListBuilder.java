/*
 * Fills a lazy list from several states each time it is invoked. An entry keyed load_more is added
 * when isLoadingMore holds true, and an entry keyed loading when isLoading holds true. Then comes
 * one row per element of the items list, built with FieldMapper keys, an IndexedItemGetter and
 * MessageItemContent. Every field except isLoading is passed through to AccountSettingsContent or
 * MessageItemContent.
 */
package app.wallet4;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import account.settings.AccountSettingsContent;
import app.chat.model.OpenIMManager;
import app.session.store.FieldMapper;

public final class LazyListBuilder implements kk.l_2 {
    /**
     * Read on each invoke, and the same state object is also handed to AccountSettingsContent.
     */
    public final z0.v0_2 isLoadingMore;
    public final OpenIMManager repository;
    public final CoroutineScope scope;
    public final String keyword;
    public final z0.v0_2 selected;
    public final z0.v0_2 items;
    public final z0.v0_2 isLoading;
    public final String currency;
    public final int pageSize;
    public final k2.o1_2 listState;
    public final Context context;

    public final kk.l_2 onItemClick;

    public final String tag;
    public final String sortKey;
    public final z0.v0_2 filterState;
    public final z0.v0_2 sortState;

    public LazyListBuilder(z0.v0_2 mutableState, OpenIMManager openIMManager, CoroutineScope coroutineScope, String str, z0.v0_2 mutableState2, z0.v0_2 mutableState3, z0.v0_2 mutableState4, String str2, int i, k2.o1_2 clipboard, Context context, kk.l_2 function1, String str3, String str4, z0.v0_2 mutableState5, z0.v0_2 mutableState6) {
        this.isLoadingMore = mutableState;
        this.repository = openIMManager;
        this.scope = coroutineScope;
        this.keyword = str;
        this.selected = mutableState2;
        this.items = mutableState3;
        this.isLoading = mutableState4;
        this.currency = str2;
        this.pageSize = i;
        this.listState = clipboard;
        this.context = context;
        this.onItemClick = function1;
        this.tag = str3;
        this.sortKey = str4;
        this.filterState = mutableState5;
        this.sortState = mutableState6;
    }

    @Override // kk.l_2
    public final Object invoke(Object obj) {
        f0.g_2 lazyListScope = (f0.g_2) obj;
        lazyListScope.getClass();
        z0.v0_2 mutableState = this.isLoadingMore;
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        OpenIMManager repository = this.repository;
        CoroutineScope coroutineScope = this.scope;
        z0.v0_2 mutableState2 = this.items;
        if (booleanValue) {
            AccountSettingsContent accountSettingsContent = new AccountSettingsContent(this.keyword, coroutineScope, repository, this.selected, mutableState, mutableState2);
            // This entry and the loading entry are handed to the scope ahead of the message rows.
            f0.g_2.n(lazyListScope, "load_more", new h1.h_2(true, -486656100, accountSettingsContent), 2);
        }
        if (((Boolean) this.isLoading.getValue()).booleanValue()) {
            f0.g_2.n(lazyListScope, "loading", WalletScreens.loadingItemContent, 2);
        }
        // The list is read once, so the size, key lambda, getter and row content all use this one
        // list object.
        List list = (List) mutableState2.getValue();
        FieldMapper fieldMapper = new FieldMapper(12);
        int size = list.size();
        // With isLoadingMore true, isLoading false and three elements, the scope receives
        // load_more followed by three rows.
        v0.f4_2 keyLambda = new v0.f4_2(15, fieldMapper, list);
        IndexedItemGetter indexedItemGetter = new IndexedItemGetter(list, 5);
        // The row content takes the tap callback as Kotlin's Function1 (a message); the R8 type is cast to it.
        MessageItemContent messageItemContent = new MessageItemContent(list, repository, this.currency, this.pageSize, this.listState, this.context, (kotlin.jvm.functions.Function1) this.onItemClick, this.tag, coroutineScope, this.sortKey, this.filterState, mutableState2, this.sortState);
        lazyListScope.o(size, keyLambda, indexedItemGetter, new h1.h_2(true, -632812321, messageItemContent));
        return wj.z_2.a;
    }
}
