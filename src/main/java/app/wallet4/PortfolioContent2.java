/*
 * Adds the sections of a portfolio page to the scope given to invoke, in a fixed order. First come
 * a header and account actions. Then imported sources get an address block, while other sources
 * get a chain selector and headers. An import/export block, the legacy balance rows and a tab bar
 * follow. pageState then picks the tail: 2 lists sent activity, 1 lists received items, and any
 * other value lists snapshot tokens plus a closing actions block. Single sections go through
 * f0.g_2.n and lists through scope.o, each wrapped in h1.h_2 with an integer key.
 */
package app.wallet4;

import java.util.ArrayList;
import java.util.List;

import account.settings.AccountSettingsContent;
import app.chains.Chain;
import app.chains.Chains;
import app.chart.ExchangeScreenLambda;
import app.earn.EarnContentLambda;
import app.earn.ExchangeItemContent;
import app.prediction.PlacementLambda;
import app.quant.QuantItemListContent;
import app.session.store.FieldMapper;
import app.wallet.AddressSource;
import org.callavia.phoneos.wallet.PortfolioSnapshot;
import org.callavia.phoneos.wallet.PortfolioToken;

public final class PortfolioContent2 implements kk.l_2 {
    /**
     * Compared with AddressSource.IMPORTED once per invoke; the result decides several sections
     * below.
     */
    public final AddressSource source;
    public final MultiChainWalletUiState account;
    public final ActivityUiState sent;
    public final NftUiState received;
    public final PortfolioSnapshot snapshot;
    public final String address;
    public final kk.a_2 onRefresh;
    public final kk.a_2 onCopy;
    public final kk.a_2 onOpenDetail;
    public final g.j_2 listState;
    public final kk.a_2 onRetry;
    public final kk.a_2 onSend;
    public final kk.a_2 onReceive;
    public final kk.l_2 onQueryChange;
    public final kk.a_2 onImport;
    public final kk.a_2 onExport;
    public final z0.v0_2 importState;
    public final kk.l_2 onTokenSelect;
    public final kk.a_2 onConfirm;
    /**
     * Read twice during invoke; its value must be a Number, or the casts below throw
     * ClassCastException.
     */
    public final z0.v0_2 pageState;
    public final z0.v0_2 sentFilter;
    public final z0.v0_2 receivedFilter;
    public final kk.l_2 onTokenClick;
    public final kk.a_2 onDone;

    public PortfolioContent2(AddressSource source, MultiChainWalletUiState account, ActivityUiState sent,
                             NftUiState received, PortfolioSnapshot snapshot, String address,
                             kk.a_2 onRefresh, kk.a_2 onCopy, kk.a_2 onOpenDetail,
                             g.j_2 listState, kk.a_2 onRetry, kk.a_2 onSend,
                             kk.a_2 onReceive, kk.l_2 onQueryChange, kk.a_2 onImport,
                             kk.a_2 onExport, z0.v0_2 importState, kk.l_2 onTokenSelect,
                             kk.a_2 onConfirm, z0.v0_2 pageState, z0.v0_2 sentFilter,
                             z0.v0_2 receivedFilter, kk.l_2 onTokenClick, kk.a_2 onDone) {
        this.source = source;
        this.account = account;
        this.sent = sent;
        this.received = received;
        this.snapshot = snapshot;
        this.address = address;
        this.onRefresh = onRefresh;
        this.onCopy = onCopy;
        this.onOpenDetail = onOpenDetail;
        this.listState = listState;
        this.onRetry = onRetry;
        this.onSend = onSend;
        this.onReceive = onReceive;
        this.onQueryChange = onQueryChange;
        this.onImport = onImport;
        this.onExport = onExport;
        this.importState = importState;
        this.onTokenSelect = onTokenSelect;
        this.onConfirm = onConfirm;
        this.pageState = pageState;
        this.sentFilter = sentFilter;
        this.receivedFilter = receivedFilter;
        this.onTokenClick = onTokenClick;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object param1) {
        f0.g_2 scope = (f0.g_2) param1;

        ExchangeScreenLambda headerLambda = new ExchangeScreenLambda(source, onRefresh, onCopy, 12);
        f0.g_2.n(scope, null, new h1.h_2(true, -2009029001, headerLambda), 3);

        AccountSettingsContent actionsContent = new AccountSettingsContent(
            account, onOpenDetail, listState, onRetry, source, onSend, 2
        );
        f0.g_2.n(scope, null, new h1.h_2(true, -565423826, actionsContent), 3);

        // Exactly one of the two blocks below is added, since they test opposite values of this
        // flag.
        boolean isImported = source == AddressSource.IMPORTED;

        if (isImported) {
            EarnContentLambda earnLambda = new EarnContentLambda(15, address, onReceive);
            f0.g_2.n(scope, null, new h1.h_2(true, -476529326, earnLambda), 3);
        }

        if (!isImported) {
            ExchangeScreenLambda chainSelectorLambda = new ExchangeScreenLambda(snapshot, account, onQueryChange, 13);
            f0.g_2.n(scope, null, new h1.h_2(true, -1007018679, chainSelectorLambda), 3);

            kotlinx.coroutines.sync.a_2 headersLambda = new kotlinx.coroutines.sync.a_2(7, snapshot);
            f0.g_2.n(scope, null, new h1.h_2(true, -478122624, headersLambda), 3);
        }

        // Added for both source kinds and told which one applies through isImported.
        ContentLambda importExportLambda = new ContentLambda(onRetry, onImport, onExport, isImported, importState);
        f0.g_2.n(scope, null, new h1.h_2(true, -1151566417, importExportLambda), 3);

        // Legacy balances are listed on every page, always before the tab bar.
        List balances = account.legacyBalances;
        FieldMapper mapper1 = new FieldMapper(15);
        int count1 = balances.size();
        v0.f4_2 keyLambda1 = new v0.f4_2(18, mapper1, balances);
        IndexedItemGetter typeLambda1 = new IndexedItemGetter(balances, 7);
        QuantItemListContent legacyBalanceItem = new QuantItemListContent(2, balances, (kotlin.jvm.functions.Function1) onTokenSelect);
        // The count, key function, type function and row content all read the same balances list,
        // so index i refers to the same entry in each.
        scope.o(count1, keyLambda1, typeLambda1, new h1.h_2(true, -632812321, legacyBalanceItem));

        TabContent tabContent = new TabContent(isImported, onConfirm, pageState);
        f0.g_2.n(scope, null, new h1.h_2(true, -1737709008, tabContent), 3);

        // With pageState at 2 the page shows sent activity; 1 shows received items; any other
        // value, 0 for example, shows tokens.
        if (((Number) pageState.getValue()).intValue() == 2) {
            // Loading wins over emptiness, so a placeholder shows while loading even if items
            // already exist.
            if (sent.loading) {
                f0.g_2.n(scope, null, WalletScreens.ChipStyle, 3);
            } else if (sent.items.isEmpty()) {
                f0.g_2.n(scope, null, WalletScreens.BadgeLambda, 3);
            } else {
                FieldMapper mapper3 = new FieldMapper(16);
                int count3 = sent.items.size();
                v0.f4_2 keyLambda3 = new v0.f4_2(19, mapper3, sent.items);
                IndexedItemGetter typeLambda3 = new IndexedItemGetter(sent.items, 8);
                ExchangeItemContent exchangeItemLambda = new ExchangeItemContent(7, sent.items, sentFilter);
                scope.o(count3, keyLambda3, typeLambda3, new h1.h_2(true, -632812321, exchangeItemLambda));
            }
        } else if (((Number) pageState.getValue()).intValue() == 1) {
            // Checks run in order: loading, then error, then empty; only a loaded, error-free,
            // non-empty list reaches the rows.
            if (received.loading) {
                f0.g_2.n(scope, null, WalletScreens.InputStyle, 3);
            } else if (received.error) {
                f0.g_2.n(scope, null, WalletScreens.descriptorD1, 3);
            } else if (received.items.isEmpty()) {
                f0.g_2.n(scope, null, WalletScreens.BorderSlot, 3);
            } else {
                // The count, keys, types and row content below all use takenItems, the result of
                // xj.p_2.Q(received.items, 2), not received.items itself.
                ArrayList takenItems = xj.p_2.Q(received.items, 2);
                FieldMapper mapper2 = new FieldMapper(17);
                int count2 = takenItems.size();
                v0.f4_2 keyLambda2 = new v0.f4_2(16, mapper2, takenItems);
                // This list's type function is a PlacementLambda, where the other lists use
                // IndexedItemGetter.
                PlacementLambda typeLambda2 = new PlacementLambda(11, takenItems);
                ExchangeItemContent nftItemLambda = new ExchangeItemContent(6, takenItems, receivedFilter);
                scope.o(count2, keyLambda2, typeLambda2, new h1.h_2(true, -632812321, nftItemLambda));
            }
        } else {
            // The token list is read through snapshot.getTokens() on each invoke, so it reflects
            // the snapshot passed at construction.
            List<PortfolioToken> tokens = snapshot.getTokens();
            FieldMapper mapper0 = new FieldMapper(14);
            int count0 = tokens.size();
            v0.f4_2 keyLambda0 = new v0.f4_2(17, mapper0, tokens);
            IndexedItemGetter typeLambda0 = new IndexedItemGetter(tokens, 6);
            TokenListItemLambda tokenItemLambda = new TokenListItemLambda(tokens, account, isImported, onTokenClick, 1);
            scope.o(count0, keyLambda0, typeLambda0, new h1.h_2(true, -632812321, tokenItemLambda));

            // For an imported source, the closing block is added only when
            // Chains.findByKey(address) finds a chain with isEvm set. A null lookup or a non-EVM
            // chain returns early, after the token rows are already added.
            if (isImported) {
                Chain foundChain = Chains.findByKey(address);
                if (foundChain == null || !foundChain.isEvm) {
                    return wj.z_2.a;
                }
            }

            // Non-imported sources always reach this block on the token page.
            AccountActionsContent accountActionsContent = new AccountActionsContent(0, (kotlin.jvm.functions.Function0) onDone);
            f0.g_2.n(scope, null, new h1.h_2(true, 532508270, accountActionsContent), 3);
        }

        return wj.z_2.a;
    }
}
