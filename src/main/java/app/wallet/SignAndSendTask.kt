package app.wallet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j

/**
 * The withContext block of a send: signs request with credentials for chainId and broadcasts it
 * through web3j (TransactionSigner.signAndSend). completion is the lowered form's slot; it is unused.
 */
class SignAndSendTask(
    private val signer: TransactionSigner,
    private val web3j: Web3j,
    private val credentials: Credentials,
    private val request: TxRequest,
    private val chainId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> TxResult {
    override suspend fun invoke(scope: CoroutineScope): TxResult = signer.signAndSend(web3j, credentials, request, chainId)
}
