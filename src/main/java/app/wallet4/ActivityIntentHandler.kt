package app.wallet4

import app.chains.Chains
import app.chains.CurrencyConstants
import app.flow.EventCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The wallet home's background blocks, one per kind, started with launch(block = ...):
 * 0 reloads the wallet on every change of the address mode (identity or imported), the first
 * value included; 2 lists the activity of the shown address from the local transaction table;
 * 3 restores the saved quote currency; 4 loads the NFT tab: the NFT groups the shown address holds
 * (WalletTask.loadOwned over the view model's GroupApi), dropped when the address changed meanwhile,
 * as the first commit's TransactionLoader does with GroupApi.runOnIoDispatcher.
 */
class ActivityIntentHandler(
    private val vm: PortfolioViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> vm.importState.importStepFlow.collect(EventCollector(10, vm))
            2 -> loadActivity()
            3 -> restoreCurrency()
            4 -> {
                // Run by the first reload while the view model is still being built (before its
                // _isLoadingNfts exists), so, as TransactionLoader, it writes the NFT state alone.
                val address = vm.uiState.value.address
                val owned = app.wallet.WalletTask().loadOwned(vm.messageBroker, address)
                if (vm.uiState.value.address != address) return
                vm._nftUiState.value = NftUiState(loading = false, items = owned.getOrDefault(emptyList()).filterNotNull(), error = owned.isFailure, loadedForAddress = address)
            }
            else -> throw IllegalStateException("ActivityIntentHandler kind $kind")
        }
    }

    private suspend fun loadActivity() {
        val address = vm.uiState.value.address.takeIf { it.isNotEmpty() } ?: return
        vm._activityUiState.value = ActivityUiState(loading = true, loadedForAddress = address)
        try {
            vm.fileWriter1.getTransactionsForAddress(address, 50).collect { rows ->
                val items = rows.map { tx ->
                    val chain = Chains.findByKey(tx.chainKey)
                    val isOut = tx.fromAddress.equals(address, ignoreCase = true)
                    ActivityItem(
                        tx.hash, tx.chainKey, chain?.name ?: tx.chainKey,
                        if (isOut) tx.toAddress else tx.fromAddress,
                        tx.valueProbe, tx.assetSymbol.ifEmpty { chain?.nativeCurrency?.symbol ?: "" },
                        isOut, tx.status, tx.timestamp, tx.blockNumber, tx.gasUsed, tx.txType,
                        chain?.blockExplorerUrl?.let { "$it/tx/${tx.hash}" } ?: "",
                    )
                }
                vm._activityUiState.value = ActivityUiState(loading = false, items = items, loadedForAddress = address)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.transactionsError.value = e.message
            vm._activityUiState.value = ActivityUiState(loading = false, loadedForAddress = address)
        }
    }

    /** The quote currency saved by the currency picker ("callavia_currency_prefs"), if any. */
    private fun restoreCurrency() {
        val saved = vm.context.getSharedPreferences("callavia_currency_prefs", 0)
            .getString("quote_currency", null)?.trim()?.uppercase() ?: return
        if (saved.isEmpty()) return
        CurrencyConstants.usdCurrency.value = saved
        vm.state.update { it.copy(currency = saved) }
    }
}
