/*
 * Runs one aggregate BigDecimal computation alongside a balance query per map entry, then pairs
 * the aggregate with every token whose query produced a positive balance.
 */
package app.wallet

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/** Bounded concurrency for token balance RPC fan-out: at most five balance queries run at once. */
internal suspend fun fetchAllBalances(balancesByKey: Map<String, Pair<String, Number>>, web3jClient: org.web3j.protocol.Web3j, network: String, reader: MultichainQueryService) = coroutineScope {
            val chainAggregateDeferred = async(block = BalanceFetcher(web3jClient, network, null) as suspend kotlinx.coroutines.CoroutineScope.() -> java.math.BigDecimal)
            // Created once and shared by every query, so the cap of five holds across the whole
            // fan-out.
            val limiter = Semaphore(5)
            val balancePairDeferreds = balancesByKey.map { balanceEntry ->
                async { fetchChainBalance(limiter, balanceEntry.value, reader, web3jClient, network, balanceEntry.key) }
            }
            val chainAggregateResult = chainAggregateDeferred.await()
            // Tokens that failed or held nothing come back null and are dropped here.
            val balancePairResults = balancePairDeferreds.mapNotNull { it.await() }
            Pair(chainAggregateResult, balancePairResults)
        }
