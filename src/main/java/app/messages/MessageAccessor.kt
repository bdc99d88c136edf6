package app.messages

import app.wallet4.PortfolioViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 21: an imported wallet pinned to one chain loads that chain at once. EVM chains are read by
 * the per-chain balance job; Tron, Bitcoin and Solana come from the account's multichain quote.
 */
class MessageAccessor(
    private val vm: PortfolioViewModel,
    private val walletIndex: Int,
    private val chainKey: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                vm.startTokenTracking(chainKey)
                vm.quoteCache.getQuote(walletIndex, true)?.let { vm.updateNativePrices(it) }
            }
            else -> throw IllegalStateException("MessageAccessor kind $kind")
        }
    }
}
