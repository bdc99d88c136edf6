package app.wallet

import app.chains.Chains
import app.wallet4.PortfolioViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Base58
import org.json.JSONObject
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric

/**
 * The send of a TRC20 token on TRON (the send dispatch's token branch for TRON): [amount] in whole
 * tokens of [decimals] goes to [recipient] by transfer(address,uint256) on [contract], built by the
 * TRON API (`wallet/triggersmartcontract`) and signed and broadcast as a TRX send is. The result is
 * shown through reloadPortfolio; a sent transfer is recorded as pending and [onSent] runs.
 */
suspend fun SendTransferCoroutine(vm: PortfolioViewModel, amount: String, decimals: Int, contract: String, recipient: String, onSent: () -> Unit) {
    vm.state.update { it.copy(isSending = true) }
    try {
        val signer = vm.tronTransactionSigner
        val keyPair = vm.walletManager.loadKeyMaterial(vm.walletManager.getActiveAccountIndex()) ?: throw IllegalStateException("no key")
        val from = TronTransactionSigner.deriveTronAddress(keyPair)
        val units = BigDecimal(amount.trim()).movePointRight(decimals).toBigInteger()
        // The call's arguments: the recipient's 20-byte address (its Base58Check form less the 0x41 prefix) and the amount.
        val to = Numeric.toHexString(Base58.decodeChecked(recipient.trim()).copyOfRange(1, 21))
        val parameter = TypeEncoder.encode(Address(to)) + TypeEncoder.encode(Uint256(units))
        val result = withContext(Dispatchers.IO) {
            val built = TrxSendCoroutine.post(signer, "wallet/triggersmartcontract", JSONObject().put("owner_address", from)
                .put("contract_address", contract).put("function_selector", "transfer(address,uint256)").put("parameter", parameter)
                .put("fee_limit", 100_000_000).put("call_value", 0).put("visible", true))
            val tx = built.optJSONObject("transaction") ?: JSONObject().put("Error", built.optJSONObject("result")?.optString("message") ?: "")
            TrxSendCoroutine.broadcast(signer, keyPair, from, recipient.trim(), tx)
        }
        if (result.success) {
            val symbol = (Chains.tron.tokens as List<app.chains.Token>).firstOrNull { it.address == contract }?.symbol ?: ""
            vm.tokenCatalog.recordTransfer(result.txId, "tron", from, recipient.trim(), amount.trim(), symbol, decimals)
            vm.reloadPortfolio("交易已发送 ✓ ${result.txId.take(10)}…")
            onSent()
        } else vm.reloadPortfolio("发送失败: ${result.message.ifBlank { "未知错误" }}")
    } catch (e: Exception) {
        vm.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
    }
    vm.state.update { it.copy(isSending = false) }
}
