package app.wallet4

import app.wallet.PortfolioSnapshot

/**
 * Reads the balances of the swap screen's account (the active one) on every EVM chain and hands them to
 * [viewModel] per symbol. The price in each pair is 0.0: no price source is known for [currency].
 */
class ScanBalancesTask(private val viewModel: SwapViewModel2, private val currency: String) {
    suspend fun invoke() {
        val address = viewModel.accountStore.getEvmAddress(viewModel.accountStore.getActiveAccountIndex()) ?: return
        val snapshot = PortfolioSnapshot(viewModel.balanceSource.queryEvmBalances(address), null, null, null)
        val map = LinkedHashMap<String, Pair<Double, Double>>()
        viewModel.buildBalanceMap(snapshot).forEach { (symbol, balance) -> map[symbol] = balance to 0.0 }
        viewModel.applyBalances(map)
    }
}
