package app.wallet

import app.chains.Chains
import app.wallet4.PortfolioViewModel
import app.wallet4.Web3TransferCoroutine
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Convert

/**
 * The wallet home's native send on an EVM chain (PortfolioViewModel.sendTransaction): a recipient
 * that FeeEstimator.validateAddress refuses for the chain (its message shown) and more than the
 * balance less the fee are refused; else Web3TransferCoroutine signs a transfer of [amount] coins to
 * [recipient] with the active account's key and broadcasts it through the chain's RPC (or the node
 * the rpcRedirects setting names). The result is shown through reloadPortfolio; a sent transfer
 * is recorded as pending and [onSent] runs.
 */
class ChatSendCoroutine(
    private val viewModel: PortfolioViewModel?,
    private val chainKey: String,
    private val amount: String,
    private val recipient: String,
    private val onSent: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val vm get() = viewModel!!
    private var chatSend: (suspend () -> Unit)? = null

    /**
     * BiometricExportAction's mode 0: [title] goes to the user [address] as a text through [manager]; the sent message
     * goes into [result], a failure's message into [error], and [busy] (set by the caller) is cleared when it is done.
     */
    constructor(
        context: android.content.Context, manager: app.chat.model.OpenIMManager, address: String, busy: z0.v0_2<Boolean>,
        result: z0.v0_2<Any?>, title: String, error: z0.v0_2<Any?>,
    ) : this(null, "", title, address, {}, null) {
        chatSend = {
            manager.sendToMembers(title, address, null).onSuccess { result.value = it }.onFailure { error.value = it.message }
            busy.value = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        chatSend?.let { return it() }
        vm.state.update { it.copy(isSending = true) }
        try {
            send()
        } catch (e: Exception) {
            vm.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
        }
        vm.state.update { it.copy(isSending = false) }
    }

    private suspend fun send() {
        val chain = Chains.findByKey(chainKey) ?: throw IllegalArgumentException(chainKey)
        // The recipient is checked for the chain as the send sheet checks it (startSend); a refused one is not sent.
        val tone = app.ui.compose.BadgeTone.values().firstOrNull { it.key.equals(chain.key, true) } ?: app.ui.compose.BadgeTone.DEFAULT_TONE
        FeeEstimator().validateAddress(recipient, tone).let { if (!it.ok) throw IllegalArgumentException(it.message) }
        val credentials = vm.walletManager.loadAccountInfo(vm.walletManager.getActiveAccountIndex())
            ?: throw IllegalStateException("no key")
        val value = Convert.toWei(BigDecimal(amount.trim()), Convert.Unit.ETHER).toBigInteger()
        val rpc = chain.rpcUrls.first() as String
        val web3j = Web3j.build(HttpService(Web3ClientFactory.rpcRedirects.getOrDefault(rpc, rpc)))
        val covered = withContext(Dispatchers.IO) {
            val balance = web3j.ethGetBalance(credentials.address, DefaultBlockParameterName.LATEST).send().balance
            val gasPrice = web3j.ethGasPrice().send().gasPrice
            value.signum() > 0 && value + gasPrice * 21_000.toBigInteger() <= balance
        }
        if (!covered) {
            vm.reloadPortfolio("发送失败: 余额不足")
            return
        }
        // The first commit's transfer (Web3TransferCoroutine) signs it and broadcasts it (TransactionSigner.signAndSend).
        val sent = Web3TransferCoroutine(vm, chain, credentials, recipient, BigDecimal(amount.trim())).run()
        if (sent.status == TxStatus.FAILED) throw IllegalStateException(sent.status.name)
        val txHash = sent.hash
        vm.tokenCatalog.recordTransfer(
            txHash, chain.key, credentials.address, recipient, amount.trim(),
            chain.nativeCurrency.symbol, chain.nativeCurrency.decimals,
        )
        vm.reloadPortfolio("交易已发送 ✓ ${txHash.take(10)}…")
        onSent()
    }
}
