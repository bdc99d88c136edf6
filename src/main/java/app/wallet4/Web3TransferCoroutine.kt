/*
 * Sends a value transfer to the recipient on the given chain. It builds a web3j client over an
 * HTTP service backed by the view model's priceRepo builder and converts gasPreset from ether to
 * wei as the amount. It then runs SignAndSendTask on the IO dispatcher, and the client is closed
 * afterwards.
 */
package app.wallet4

import app.chains.Chain
import app.wallet.SignAndSendTask
import app.wallet.TransactionSigner
import app.wallet.TxResult
import org.web3j.crypto.Credentials
import java.util.concurrent.TimeUnit

class Web3TransferCoroutine(
    private val viewModel: PortfolioViewModel,
    private val chain: Chain,
    private val credentials: Credentials,
    private val recipient: String,
    private val gasPreset: java.math.BigDecimal,
) {
    suspend fun run(): TxResult {
        val signer = TransactionSigner()
        val httpBuilder = viewModel.priceRepo.a()
        httpBuilder.b(10, TimeUnit.SECONDS)
        httpBuilder.d(10, TimeUnit.SECONDS)
        httpBuilder.e(10, TimeUnit.SECONDS)
        // The node setting (Web3ClientFactory.rpcRedirects) may point the chain's RPC URL at another node.
        val rpcService = org.web3j.protocol.http.HttpService(
            (chain.rpcUrls.first() as String).let { app.wallet.Web3ClientFactory.rpcRedirects.getOrDefault(it, it) },
            kn.d0_2(httpBuilder)
        )
        val web3j = org.web3j.protocol.Web3j.build(rpcService)

        return try {
            // gasPreset is taken as an ether amount and becomes the value sent. For example, 0.01
            // becomes 10,000,000,000,000,000 wei, and toBigInteger drops any fraction below one
            // wei.
            val valueWei = org.web3j.utils.Convert.toWei(
                gasPreset,
                org.web3j.utils.Convert.Unit.ETHER
            ).toBigInteger()

            val request = app.wallet.TxRequest(
                to = recipient,
                valueWei = valueWei
            )
            kotlinx.coroutines.withContext(
                kotlinx.coroutines.Dispatchers.IO,
                SignAndSendTask(signer, web3j, credentials, request, chain.chainId, null)
            )
        } finally {
            // Shutdown runs whether signing and sending returns or throws, so every call releases
            // its own web3j instance.
            web3j.shutdown()
        }
    }
}
