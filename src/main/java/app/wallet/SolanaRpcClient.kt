package app.wallet

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.web3j.utils.Numeric
import java.util.Base64

/**
 * Solana JSON-RPC client of the wallet's Ed25519 accounts. [rpcUrl] is the node it asks (the public
 * mainnet endpoint by default; the rpcRedirects setting may point it elsewhere).
 */
class SolanaRpcClient(
    @JvmField val keyStore: WalletManager,
    @JvmField val httpClient: kn.d0_2,
    @JvmField val standardizationSettings: StandardizationSettings,
) {
    @JvmField
    var rpcUrl: String = "https://api.mainnet-beta.solana.com"

    /** Posts one JSON-RPC call and returns its "result"; an error reply throws. */
    fun call(method: String, params: JSONArray): Any? {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params)
        val request = Request.Builder().url(Web3ClientFactory.rpcRedirects.getOrDefault(rpcUrl, rpcUrl)).post(body.toString().toRequestBody(jsonMediaType)).build()
        val text = httpClient.real.newCall(request).execute().use { it.body?.string() } ?: error("empty Solana RPC response")
        val reply = JSONObject(text)
        reply.optJSONObject("error")?.let { error(it.optString("message", "Solana RPC error")) }
        return reply.opt("result")
    }

    /** The latest blockhash, which a transaction must carry to be accepted. */
    fun fetchLatestBlockhash(): String {
        val result = call("getLatestBlockhash", JSONArray().put(JSONObject().put("commitment", "finalized"))) as JSONObject
        return result.getJSONObject("value").getString("blockhash")
    }

    /**
     * The active account's System Program transfer of [lamports] to [recipient], signed with its imported key
     * (base64, as SendNativeAssetCoroutine signs it), or null when the recipient isn't an address, the account
     * has no key, or the node can't be asked (QuantActionRunner.sendTransaction).
     */
    fun buildTransfer(recipient: String, lamports: Long): String? = runCatching {
        val index = keyStore.getActiveAccountIndex()
        val encrypted = keyStore.getPrefs().getString("enc_sol_pk_$index", null) ?: return null
        val key = Ed25519PrivateKeyParameters(Numeric.hexStringToByteArray(keyStore.storage.keystore.decrypt("wallet_sol_pk_$index", encrypted)), 0)
        val message = wallet.transferMessage(key.generatePublicKey().encoded, Base58.decode(recipient.trim()), Base58.decode(fetchLatestBlockhash()), lamports)
        val signer = Ed25519Signer().apply { init(true, key); update(message, 0, message.size) }
        Base64.getEncoder().encodeToString(byteArrayOf(1) + signer.generateSignature() + message)
    }.getOrNull()

    /** Sends a signed transaction (base64): the signature, or the node's refusal as the message. */
    fun sendTransaction(signedTx: String): SendResult = runCatching {
        call("sendTransaction", JSONArray().put(signedTx).put(JSONObject().put("encoding", "base64"))) as String
    }.fold({ SendResult(true, it, "") }, { SendResult(false, "", it.message.orEmpty()) })

    /** A sent transaction's outcome: [success], its [signature], or the node's [message]. */
    data class SendResult(val success: Boolean, val signature: String, val message: String)

    companion object {
        @JvmField
        val jsonMediaType: MediaType = "application/json".toMediaType()
    }
}
