package `as`

import app.wallet.BitcoinBalance
import app.wallet.BitcoinBalanceJob
import app.wallet.MultichainQueryService
import app.wallet.TronBalance
import app.wallet.TronTransactionSigner
import app.wallet.TrxSendCoroutine
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** One account's Bitcoin and TRON balance queries (DualStepContinuation runs the first for step 0, the second otherwise). */
class DualQueryService(
    private val service: MultichainQueryService,
    private val tronSigner: TronTransactionSigner,
    private val accountId: Int,
) {
    /** The account's BTC on its legacy and standard addresses. */
    suspend fun queryBtcBalance(): BitcoinBalance? = BitcoinBalanceJob(service, accountId).queryBalance()

    /** The account's TRX on its TRON address (the TRON API's wallet/getaccount, balance in sun); null without a key. */
    suspend fun queryTrxBalance(): TronBalance? {
        val key = tronSigner.walletSource.loadKeyMaterial(accountId) ?: return null
        val body = JSONObject().put("address", TronTransactionSigner.deriveTronAddress(key)).put("visible", true)
        val reply = withContext(Dispatchers.IO) { TrxSendCoroutine.post(tronSigner, "wallet/getaccount", body) }
        return TronBalance(BigDecimal.valueOf(reply.optLong("balance"), 6), emptyList())
    }
}
