package transactions

import java.math.BigDecimal
import org.callavia.phoneos.db.TransactionDao
import org.callavia.phoneos.db.entity.TransactionEntity

/**
 * The wallet's transfer records: each transfer the app sends is kept in the local database as
 * pending until its chain confirms it.
 */
class TokenCatalog(
    @JvmField val transactionDao: TransactionDao,
    @JvmField val httpClient: kn.d0_2,
) {
    /** The scope the pending transfers' receipts are tracked on (SwitchingCollector's activity list launches them). */
    @JvmField val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    /** Records a sent transfer of [amount] (in whole coins) as pending; returns its row id. */
    suspend fun recordTransfer(
        txHash: String,
        chainKey: String,
        fromAddress: String,
        toAddress: String,
        amount: String,
        symbol: String,
        decimals: Int,
    ): Long = transactionDao.insert(
        TransactionEntity(
            hash = txHash,
            fromAddress = fromAddress,
            toAddress = toAddress,
            valueWei = BigDecimal(amount).movePointRight(decimals).toBigInteger().toString(),
            valueProbe = amount,
            gasPrice = "0",
            gasUsed = null,
            gasLimit = "0",
            blockNumber = null,
            timestamp = System.currentTimeMillis(),
            status = "pending",
            nonce = 0,
            inputData = null,
            contractAddress = null,
            txType = "send",
            chainKey = chainKey,
            assetSymbol = symbol,
            assetDecimals = decimals,
        )
    )
}
