/*
 * Fills a lazy list scope for an asset detail screen. It adds four content blocks built from the
 * shared state, the balance view model and the stored callbacks, then the activity header, one
 * entry per activity item, and the footer. The activity list is read from the AssetDetailUiState
 * in the state each time this runs.
 */
package app.wallet4;

import java.util.List;

public final class TabListContent implements kk.l_2 {
    public final z0.v0_2 state;
    public final app.wallet.BalanceViewModel tabs;
    public final kk.a_2 header;
    public final kk.l_2 body;
    public final boolean flag;
    public final kk.l_2 onSelect;
    public final kk.l_2 onRefresh;

    public TabListContent(z0.v0_2 state, app.wallet.BalanceViewModel tabs, kk.a_2 header, kk.l_2 body, boolean flag, kk.l_2 onSelect, kk.l_2 onRefresh) {

        this.state = state;
        this.tabs = tabs;
        this.header = header;
        this.body = body;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object scopeArg) {

        // scopeArg must be an f0.g_2. Every block below is handed to it in this fixed order.
        f0.g_2 scope = (f0.g_2) scopeArg;
        z0.v0_2 state = this.state;
        app.compose.screens.WalletComposableLambda walletComposableLambda = new app.compose.screens.WalletComposableLambda(state, 13);
        f0.g_2.n(scope, null, new h1.h_2(true, 2095334332, walletComposableLambda), 3);
        app.earn.EarnContentLambda earnContentLambda = new app.earn.EarnContentLambda(14, state, this.tabs);
        f0.g_2.n(scope, null, new h1.h_2(true, 1799230707, earnContentLambda), 3);
        // The stored callbacks are cast to Function0 and Function1, so they must implement those
        // interfaces or the cast fails.
        AssetActionsLambda productInfo = new AssetActionsLambda((kotlin.jvm.functions.Function0) this.header, (kotlin.jvm.functions.Function1) this.body, state, this.flag, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function1) this.onRefresh);
        f0.g_2.n(scope, null, new h1.h_2(true, -335180044, productInfo), 3);
        app.compose.screens.WalletComposableLambda walletComposableLambda2 = new app.compose.screens.WalletComposableLambda(state, 12);
        f0.g_2.n(scope, null, new h1.h_2(true, 1825376501, walletComposableLambda2), 3);
        f0.g_2.n(scope, null, WalletScreens.activityListHeader, 3);
        // One lazy item per activity entry, framed by the header and footer items.
        List list = ((app.wallet.AssetDetailUiState) state.getValue()).activity;
        app.session.store.FieldMapper fieldMapper = new app.session.store.FieldMapper(3);
        int size = list.size();
        v0.f4_2 itemKeys = new v0.f4_2(10, fieldMapper, list);
        announcement.ItemsComparator itemsComparator = new announcement.ItemsComparator(list, 26);
        app.exchange.ui.PortfolioItemContent portfolioItemContent = new app.exchange.ui.PortfolioItemContent(list, 6);
        // size comes from that same list, so three activity entries give three items. An empty
        // list adds none, while the header and the footer are still added.
        scope.o(size, itemKeys, itemsComparator, new h1.h_2(true, -632812321, portfolioItemContent));
        f0.g_2.n(scope, null, WalletScreens.activityListFooter, 3);
        return wj.z_2.a;
    }
}
