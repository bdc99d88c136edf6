/*
 * Implements a suspend function over a coroutine scope, so an instance can be handed to launch as
 * its block. Variant 0 writes its result into viewModel.mutableState by copying the current
 * WalletUiState value. Every other variant hands the address's stored transaction flow to an
 * EventCollector.
 */
package app.wallet4

import consensus.WalletBalance
import app.flow.EventCollector
import app.rewards.FetchBalance
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Variant 0 fetches the balance from the chain RPC and updates the UI state;
 * other variants collect the stored transactions for the address.
 */
class BalanceRefresher(
    private val viewModel: ChainChatViewModel,
    private val address: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val flow = viewModel.mutableState
                val client = viewModel.chainClient
                try {
                    // Connect is called only when the client reports it is not connected, so a
                    // repeat refresh on a live client skips straight to the fetch.
                    if (!client.connected) {
                        client.connect("https://node.example/chain/rpc")
                    }
                    // Only the fetch runs on the IO dispatcher; both state writes below run back
                    // in the caller's context.
                    val balance: WalletBalance = withContext(Dispatchers.IO) { FetchBalance(client, address).fetch() }
                    // Truncates to six decimals instead of rounding, so 1.2345679 becomes
                    // "1.234567", the same shape as WalletUiState's default "0.000000".
                    val formatted = balance.balanceProbe.setScale(6, RoundingMode.DOWN).toPlainString()
                    flow.value = flow.value.copy(balance = formatted, isLoadingBalance = false)
                } catch (e: Exception) {
                    // If connect or fetch throws, the previous balance stays and only the loading
                    // flag is cleared.
                    flow.value = flow.value.copy(isLoadingBalance = false)
                }
            }
            else -> {
                val flow = viewModel.transactionDao.getTransactionsForAddress(address)
                val collector = EventCollector(11, viewModel)
                // Collect suspends until the flow completes or the coroutine is cancelled, so this
                // branch does not return while the flow keeps emitting.
                flow.collect(collector)
            }
        }
    }
}
