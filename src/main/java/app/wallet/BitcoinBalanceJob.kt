package app.wallet

import android.util.Log
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the Bitcoin balance of an account, summing the balances of its
 * legacy and standard addresses.
 */
class BitcoinBalanceJob(
    private val mwManager: MultichainQueryService,
    private val accountId: Int
) {
    /**
     * Queries all BTC addresses for the account and returns the aggregated
     * balance. Returns null if neither address exists.
     */
    suspend fun queryBalance(): BitcoinBalance? {
        val configStore = mwManager.configStore
        val legacyAddr = configStore.fetchAddress(accountId)
        val standardAddr = configStore.fetchStandardAddress(accountId)

        // distinct means an address returned by both lookups is counted only once.
        val uniqueAddrs = listOfNotNull(legacyAddr, standardAddr).distinct()

        // Null only when no address is stored; if every query fails, the result is zero, not null.
        if (uniqueAddrs.isEmpty()) return null

        var totalSatoshis = 0L
        for (addr in uniqueAddrs) {
            try {
                totalSatoshis += withContext(Dispatchers.IO) {
                    AddressBalanceQuery(configStore, addr)
                }
            } catch (e: Exception) {
                // A failed address adds nothing to the total, and only its first 8 characters are
                // logged.
                Log.w("MultichainQueryService", "BTC balance query failed (${addr.take(8)}…): ${e.message}")
            }
        }

        // Satoshis to BTC: 150000000 sat becomes 1.50000000.
        val btcAmount = BigDecimal(totalSatoshis).movePointLeft(8)
        Log.d("MultichainQueryService", "Bitcoin[dual]: legacy=$legacyAddr std=$standardAddr → $btcAmount BTC ($totalSatoshis sat)")
        return BitcoinBalance(
            btcAmount = btcAmount,
            totalSatoshis = totalSatoshis
        )
    }
}
