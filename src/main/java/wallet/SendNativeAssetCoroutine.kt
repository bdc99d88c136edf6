package wallet

import app.wallet4.PortfolioViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.utils.Numeric

/**
 * The SOL send of the active (Ed25519) account: [amount] SOL to [recipient] as one System Program
 * transfer, signed with the account's imported key and sent through the Solana RPC
 * (SolanaRpcClient: getBalance, getLatestBlockhash, getFeeForMessage, sendTransaction). More than
 * the balance less the fee is refused before signing. The result is shown through reloadPortfolio;
 * a sent transfer is recorded as pending and [onSent] runs.
 */
suspend fun SendNativeAssetCoroutine(vm: PortfolioViewModel, amount: String, recipient: String, onSent: () -> Unit) {
    vm.state.update { it.copy(isSending = true) }
    try {
        val manager = vm.walletManager
        val index = manager.getActiveAccountIndex()
        val encrypted = manager.getPrefs().getString("enc_sol_pk_$index", null) ?: throw IllegalStateException("no key")
        val key = Ed25519PrivateKeyParameters(Numeric.hexStringToByteArray(manager.storage.keystore.decrypt("wallet_sol_pk_$index", encrypted)), 0)
        val from = key.generatePublicKey().encoded
        val lamports = BigDecimal(amount.trim()).movePointRight(9).setScale(0, RoundingMode.DOWN).toLong()
        val rpc = vm.signerBase
        val signature = withContext(Dispatchers.IO) {
            val balance = (rpc.call("getBalance", JSONArray().put(Base58.encode(from))) as JSONObject).getLong("value")
            val message = transferMessage(from, Base58.decode(recipient.trim()), Base58.decode(rpc.fetchLatestBlockhash()), lamports)
            val fee = (rpc.call("getFeeForMessage", JSONArray().put(Base64.getEncoder().encodeToString(message))) as JSONObject).getLong("value")
            if (lamports <= 0 || lamports + fee > balance) return@withContext null
            val signer = Ed25519Signer().apply { init(true, key); update(message, 0, message.size) }
            val tx = byteArrayOf(1) + signer.generateSignature() + message
            rpc.call("sendTransaction", JSONArray().put(Base64.getEncoder().encodeToString(tx)).put(JSONObject().put("encoding", "base64"))) as String
        }
        if (signature == null) {
            vm.reloadPortfolio("发送失败: 余额不足")
        } else {
            vm.tokenCatalog.recordTransfer(signature, "solana", Base58.encode(from), recipient.trim(), amount.trim(), "SOL", 9)
            vm.reloadPortfolio("SOL 交易已发送 ✓ ${signature.take(10)}…")
            onSent()
        }
    } catch (e: Exception) {
        vm.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
    }
    vm.state.update { it.copy(isSending = false) }
}

/**
 * A legacy transaction message with one System Program transfer: header (one signer, no read-only
 * signer, one read-only account), the accounts (sender, recipient, System Program), the recent
 * blockhash, and the instruction (program 2 on accounts 0 and 1; data: instruction 2 and the
 * lamports, little-endian). Each count is a compact-u16, one byte below 128.
 */
internal fun transferMessage(from: ByteArray, to: ByteArray, blockhash: ByteArray, lamports: Long): ByteArray {
    val data = java.nio.ByteBuffer.allocate(12).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(2).putLong(lamports).array()
    return byteArrayOf(1, 0, 1, 3) + from + to + ByteArray(32) + blockhash + byteArrayOf(1, 2, 2, 0, 1, data.size.toByte()) + data
}
