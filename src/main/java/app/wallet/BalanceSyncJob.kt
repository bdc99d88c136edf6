package app.wallet

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.callavia.phoneos.db.entity.TransactionEntity
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import transactions.TokenCatalog
import transactions.refreshStatus

/**
 * Coroutine work for one account: queries the balance groups in parallel
 * and records pending transactions in the local database.
 */
class BalanceSyncJob(
    private val repository: TokenCatalog,
    private val txHash: String,
    private val fromAddress: String,
    private val toAddress: String,
    private val chainId: String,
    private val amount: String,
    private val note: String,
    private val network: String,
    private val networkId: String,
    private val balances: String,
    private val memo: String,
    private val accountId: Int
) {
    /**
     * Queries the four balance groups in parallel and combines them into a
     * [PortfolioSnapshot].
     */
    suspend fun syncBalances(
        mwManager: MultichainQueryService,
        walletId: Int,
        evmSigners: List<Pair<Int, Credentials>>,
        btcSigners: LinkedHashMap<Int, ECKeyPair?>,
        solSigners: LinkedHashMap<Int, ECKeyPair?>
    ): PortfolioSnapshot = coroutineScope {
        // All four queries start before any await, so they run concurrently; if one throws,
        // coroutineScope cancels the others and the exception leaves syncBalances.
        val btcDeferred = async { HoldingListQuery(mwManager, walletId, evmSigners, btcSigners) }
        val evmDeferred = async { HoldingEntry2(mwManager, walletId, solSigners) }
        // The two calls differ only in the last argument: 0 feeds the Bitcoin balance and 1 the
        // Solana balance.
        val trxDeferred = async { SolanaBalanceCoroutine(mwManager, walletId, null, 0) }
        val trc20Deferred = async { SolanaBalanceCoroutine(mwManager, walletId, null, 1) }

        // A null result from the first query becomes an empty list; the other three results are
        // passed through as returned.
        PortfolioSnapshot(
            btcDeferred.await() ?: emptyList(),
            evmDeferred.await(),
            trxDeferred.await() as BitcoinBalance?,
            trc20Deferred.await() as SolanaBalance?
        )
    }

    /**
     * Persists a pending TransactionEntity, then calls [TokenCatalog.refreshStatus].
     */
    suspend fun recordTransaction() {
        try {
            val now = System.currentTimeMillis()
            // The record is written with status "PENDING", nonce 0 and the local wall-clock
            // time.
            val entity = TransactionEntity(
                0,
                txHash,
                fromAddress,
                toAddress,
                "",
                chainId,
                amount,
                null,
                note,
                null,
                now,
                "PENDING",
                0,
                null,
                network,
                networkId,
                null,
                balances,
                memo,
                accountId
            )
            repository.transactionDao.insert(entity)
        } catch (e: Exception) {
            // Insert failures are ignored
            return
        }
        // Reached only after a successful insert, and it sits outside the try, so an exception
        // here propagates to the caller.
        repository.refreshStatus(txHash, balances)
    }
}
