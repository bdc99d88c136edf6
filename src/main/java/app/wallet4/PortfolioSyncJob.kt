/*
 * Runs either a wallet import (mode 0) or a portfolio refresh (any other mode) against the view
 * model. The import takes the next free account slot, imports a key or a phrase into it, selects
 * it, and reports success or an error code to the callback. The refresh fetches a quote, derives
 * holdings and prices, publishes a fresh snapshot into state, and then caches it in preferences
 * with a timestamp. Both paths catch exceptions and end in a settled state.
 */
package app.wallet4

import announcement.CoroutineTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import app.wallet.WalletImportJob

class PortfolioSyncJob(
    private val mode: Int,
    private val viewModel: PortfolioViewModel,
    private val direct: Boolean,
    private val address: String,
    private val index: Int = 0,
    private val callback: PinVerifyCallback? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The import launched from the portfolio's import sheet (WalletActionCallback): a key when [direct], else a phrase. */
    constructor(viewModel: PortfolioViewModel, callback: PinVerifyCallback, direct: Boolean, address: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(0, viewModel, direct, address, 0, callback)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Mode 0 needs a non-null callback. The secondary constructor always supplies one, but the
        // primary one with mode 0 and no callback would throw here.
        if (mode == 0) importWallet(callback!!) else syncPortfolio()
    }

    private suspend fun importWallet(onComplete: PinVerifyCallback) {
        val repo = viewModel.walletManager
        val freeSlot = repo.nextAccountIndex()
        // -1 means there is no free slot, so nothing is imported and "wallet_limit_reached" is
        // reported.
        if (freeSlot == -1) {
            onComplete.invoke(false, "wallet_limit_reached")
            return
        }
        try {
            if (direct) {
                // Key import runs on the IO dispatcher, while phrase import runs in the caller's
                // context.
                withContext(Dispatchers.IO) { WalletImportJob(repo, address, freeSlot).importPrivateKey() }
            } else {
                repo.importMnemonicWallet(address, freeSlot)
            }
            // The new slot is selected only after the import has succeeded.
            viewModel.importState.select(freeSlot)
            onComplete.invoke(true, null)
        } catch (e: Exception) {
            // Any failure, including a phrase import failure, is reported as "pk_invalid".
            onComplete.invoke(false, "pk_invalid")
        }
    }

    private suspend fun syncPortfolio() {
        val state = viewModel.state
        try {
            // A null quote is turned into an exception, so it reaches the outer catch like any
            // other failure.
            val json = viewModel.quoteCache.getQuote(index, direct)
                ?: throw IllegalStateException("portfolio query failed")
            val holdings = viewModel.collectHoldings(json)
            viewModel.updateNativePrices(json)
            val symbolList = xj.p_2.F0(xj.p_2.I0(holdings.map { it.symbol }))
            // The price lookup runs on the IO dispatcher; its result feeds buildSnapshot together
            // with the holdings.
            val prices = withContext(Dispatchers.IO) {
                CoroutineTask(address, symbolList, viewModel.fiatRateParser, 2).run()
            }
            val result = viewModel.buildSnapshot(holdings, prices)
            // This flag is set before state is updated, so readers see it once the live snapshot
            // is published.
            viewModel.snapshotRestored = true
            // The live portfolio replaces a restored (stale) one.
            viewModel.state.update {
                it.copy(isLoadingPortfolio = false, isLoadingPortfolioApi = false, portfolio = result, isStalePortfolio = false)
            }
            // The key depends on both the index and the currently selected slot, so each slot and
            // index pair caches separately.
            val key = viewModel.cacheKey(index, viewModel.importState.current.value)
            val cache = viewModel.prefsHolder
            // A failed cache write leaves the loaded portfolio in place.
            try {
                // Stores the JSON under key and the write time under key + "#at"; apply commits
                // asynchronously.
                cache.prefs.edit()
                    .putString(key, cache.gson.toJson(result))
                    .putLong("$key#at", System.currentTimeMillis())
                    .apply()
            } catch (_: Exception) {}
        } catch (_: Exception) {
            // Keep a portfolio that is already shown; otherwise clear it.
            state.update {
                // Either way both loading flags are cleared, and isStalePortfolio keeps its
                // previous value.
                if (it.portfolio != null) {
                    it.copy(isLoadingPortfolio = false, isLoadingPortfolioApi = false)
                } else {
                    it.copy(isLoadingPortfolio = false, isLoadingPortfolioApi = false, portfolio = null)
                }
            }
        }
    }
}
