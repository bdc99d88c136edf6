package app.wallet

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.callavia.phoneos.db.entity.TransactionEntity
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair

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
     * [BalanceRefresh.BalanceSnapshot].
     */
    suspend fun syncBalances(
        mwManager: MultichainQueryService,
        walletId: Int,
        evmSigners: List<Pair<Int, Credentials>>,
        btcSigners: LinkedHashMap<Int, ECKeyPair?>,
        solSigners: LinkedHashMap<Int, ECKeyPair?>
    ): BalanceRefresh.BalanceSnapshot = coroutineScope {
        // All four queries start before any await, so they run concurrently; if one throws,
        // coroutineScope cancels the others and the exception leaves syncBalances.
        val btcDeferred = async { HoldingListQuery(mwManager, walletId, evmSigners, btcSigners) }
        val evmDeferred = async { HoldingEntry2(mwManager, walletId, solSigners) }
        // The two calls differ only in the last argument: 0 feeds trxBalance and 1 feeds
        // trc20Balances.
        val trxDeferred = async { SolanaBalanceCoroutine(mwManager, walletId, null, 0) }
        val trc20Deferred = async { SolanaBalanceCoroutine(mwManager, walletId, null, 1) }

        // A null result from the first query becomes an empty list; the other three results are
        // passed through as returned.
        BalanceRefresh.BalanceSnapshot(
            btcAddresses = btcDeferred.await() ?: emptyList(),
            evmBalances = evmDeferred.await(),
            trxBalance = trxDeferred.await(),
            trc20Balances = trc20Deferred.await()
        )
    }

    /**
     * Persists a pending TransactionEntity, then calls [TokenCatalog.updateBalance].
     */
    suspend fun recordTransaction() {
        try {
            val now = System.currentTimeMillis()
            // The record is written with chainName "PENDING", sequence 0 and the local wall-clock
            // time.
            val entity = TransactionEntity(
                txHash = txHash,
                fromAddress = fromAddress,
                toAddress = toAddress,
                txType = "",
                chainId = chainId,
                amount = amount,
                status = null,
                note = note,
                category = null,
                timestamp = now,
                chainName = "PENDING",
                sequence = 0,
                valueUsd = null,
                network = network,
                networkId = networkId,
                tokenAddresses = null,
                balances = balances,
                memo = memo,
                accountId = accountId
            )
            repository.transactionDao.insert(entity)
        } catch (e: Exception) {
            // Insert failures are ignored
            return
        }
        // Reached only after a successful insert, and it sits outside the try, so an exception
        // here propagates to the caller.
        repository.updateBalance(txHash, balances)
    }
}
