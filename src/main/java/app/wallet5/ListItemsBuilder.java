/*
 * Builds the list content for a lazy list scope from the current DepositUiState: kind 0 lists its
 * coins, any other kind its chains. Each invoke reads the list once. It then calls the scope's o
 * with the item count, a ListIndexLambda, an IndexedItemGetter and a composable wrapper around
 * WalletListItemContent. All of these capture the same list, the CoinViewModel and the selection
 * holder.
 */
package app.wallet5;

import java.util.List;

import app.wallet4.IndexedItemGetter;
import exchange.store.LambdaDispatch;

public final class ListItemsBuilder implements kk.l_2 {
    public final int kind;
    /**
     * Must hold a DepositUiState, since invoke casts its value; it is also passed to each
     * WalletListItemContent.
     */
    public final z0.v0_2 state;
    public final CoinViewModel listener;
    /**
     * Passed unchanged to WalletListItemContent; not read here.
     */
    public final z0.v0_2 selection;

    public ListItemsBuilder(z0.v0_2 state, CoinViewModel listener, z0.v0_2 selection, int kind) {
        this.kind = kind;
        this.state = state;
        this.listener = listener;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                f0.g_2 listScope = (f0.g_2) obj;
                // getClass() is a null check on the scope: a null scope throws
                // NullPointerException.
                listScope.getClass();
                z0.v0_2 state = this.state;
                // The list is read once, and size, the index lambda, the getter and the item
                // content all capture it. So the count and the item lookups refer to the same list
                // for this pass.
                List coins = ((DepositUiState) state.getValue()).getCoins();
                LambdaDispatch lambdaDispatch = new LambdaDispatch(7);
                int size = coins.size();
                ListIndexLambda listIndexLambda = new ListIndexLambda(0, lambdaDispatch, coins);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(coins, 17);
                WalletListItemContent walletListItemContent = new WalletListItemContent(coins, this.listener, this.selection, state, 0);
                // Wraps the item content in h1.h_2 with true and the constant -632812321, the same
                // values the chains branch uses.
                listScope.o(size, listIndexLambda, indexedItemGetter, new h1.h_2(true, -632812321, walletListItemContent));
                return wj.z_2.a;
            }
            default: {
                f0.g_2 listScope = (f0.g_2) obj;
                listScope.getClass();
                z0.v0_2 state = this.state;
                // Mirrors kind 0 over chains: LambdaDispatch 6, ListIndexLambda kind 1,
                // IndexedItemGetter tag 18 and WalletListItemContent kind 1.
                List chains = ((DepositUiState) state.getValue()).getChains();
                LambdaDispatch lambdaDispatch = new LambdaDispatch(6);
                int size = chains.size();
                ListIndexLambda listIndexLambda = new ListIndexLambda(1, lambdaDispatch, chains);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(chains, 18);
                WalletListItemContent walletListItemContent = new WalletListItemContent(chains, this.listener, this.selection, state, 1);
                listScope.o(size, listIndexLambda, indexedItemGetter, new h1.h_2(true, -632812321, walletListItemContent));
                return wj.z_2.a;
            }
        }
    }
}
