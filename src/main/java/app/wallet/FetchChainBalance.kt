/*
 * Fetches one token's raw balance while holding a permit from the shared semaphore, retrying
 * failed queries, and scales a positive result by the token's decimals; otherwise it returns null.
 */
package app.wallet

import kotlinx.coroutines.sync.Semaphore

internal suspend fun fetchChainBalance(limiter: Semaphore, balancePair: Pair<String, Number>, reader: MultichainQueryService, web3jClient: org.web3j.protocol.Web3j, network: String, tokenKey: String): TokenBalance? {
            val symbol = balancePair.first
            val decimals = balancePair.second.toInt()
            // Acquired before the try, so the finally releases only a permit this call actually
            // holds.
            limiter.acquire()
            return try {
                var rawBalance: java.math.BigInteger? = null
                // Up to three attempts, with a 200 ms pause after each of the first two failures.
                for (attempt in 0 until 3) {
                    try {
                        rawBalance = reader.queryTokenBalance(web3jClient, tokenKey, network)
                        break
                    } catch (_: Exception) {
                        if (attempt < 2) kotlinx.coroutines.delay(200)
                    }
                }
                if (rawBalance == null || rawBalance <= java.math.BigInteger.ZERO) {
                    null
                } else {
                    TokenBalance(
                        chain = tokenKey,
                        symbol = symbol,
                        decimals = decimals,
                        amount = java.math.BigDecimal(rawBalance).movePointLeft(decimals)
                    )
                }
            } finally {
                limiter.release()
            }
        }
