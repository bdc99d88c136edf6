/*
 * Loads data for a PortfolioViewModel. Each suspend method calls one of the view model's services,
 * three of them on Dispatchers.IO, and then writes the result into viewModel.state or starts a
 * refresh. No method calls another, so callers choose the order.
 */
package app.wallet4

import app.flow.EventCollector as ViewModelCollector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import repository.FiatFormatterTask
import repository.WalletRepoTask
import tasks.RegistryTask

class AgentStateLoader(val viewModel: PortfolioViewModel) {

    suspend fun loadCombinedState(scope: CoroutineScope) {
        val walletTypeState = viewModel.importState
        // combine emits only after all three import flows have emitted at least once, and collect
        // suspends for as long as they keep emitting.
        combine(
            walletTypeState.importStepFlow,
            walletTypeState.progressFlow,
            walletTypeState.errorFlow,
            StateCombine(4, null),
        ).collect(ViewModelCollector(10, viewModel))
    }

    suspend fun loadWalletAccounts() =
        withContext(Dispatchers.IO, WalletRepoTask(viewModel.walletManager, 0, null, 1))

    // Falls back to an empty list when loading fails.
    suspend fun loadSweepQuotes() {
        val quotes = try {
            coroutineScope(FiatFormatterTask(viewModel.walletSweepService, null))
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancellation still reaches the caller. Any
            // other Exception leaves legacyBalances set to an empty list.
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        viewModel.state.update { it.copy(legacyBalances = quotes) }
    }

    suspend fun loadFiatRates() {
        val rates = withContext(Dispatchers.IO, androidx.room.e_2(viewModel.fiatRateParser, null, 2))
        viewModel.state.update { it.copy(supportedCurrencies = rates as List<String>) }
    }

    suspend fun loadNativeBalance() {
        // refresh(true) and then refreshAllPrices run only when the IO task returns true.
        if (withContext(Dispatchers.IO, RegistryTask(viewModel.taskManager, null))) {
            viewModel.refresh(true)
            viewModel.refreshAllPrices()
        }
    }

    suspend fun loadWalletName() = viewModel.walletManager.loadAccountInfo(0)

    suspend fun reloadWalletName() = viewModel.walletManager.loadAccountInfo(0)
}
