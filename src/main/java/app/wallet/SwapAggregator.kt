package app.wallet

import app.swap.ContractCalls
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wallet backend's swap service: quotes and executes swaps across chains. Its endpoint sits
 * beside the DEX quote route of the wallet backend ([FaucetClient.baseUrl] + "/dex"), and it
 * calls it with the backend's client.
 */
class SwapAggregator(
    @JvmField val contractCalls: ContractCalls,
    @JvmField val faucetClient: FaucetClient,
) {
    @JvmField
    val endpoint: String = faucetClient.baseUrl + "/dex"

    @JvmField
    val httpClient: kn.d0_2 = faucetClient.httpClient

    companion object {
        /**
         * The Probe chain DEX's quote for [amountIn] of [tokenIn] into [tokenOut] at [slippage]
         * (SwapAggregatorContinuation resumes it): DexQuoteFetcher's request to the wallet backend,
         * on the IO dispatcher; null when it fails.
         */
        @JvmStatic
        suspend fun quoteProSwap(aggregator: SwapAggregator, tokenIn: String, tokenOut: String, amountIn: BigInteger, slippage: Double): DexQuote? {
            @Suppress("UNCHECKED_CAST")
            val fetch = DexQuoteFetcher(aggregator.faucetClient, tokenIn, tokenOut, amountIn.toString(), slippage, null) as suspend CoroutineScope.() -> DexQuote?
            return withContext(Dispatchers.IO, fetch)
        }
    }
}
