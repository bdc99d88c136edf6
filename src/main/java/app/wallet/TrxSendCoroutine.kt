package app.wallet

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * The TRX send of the active account (SendCryptoCoroutine kind 1): [sun] to [toAddress] through the
 * chain's TRON HTTP API (`wallet/createtransaction`, then the signed transaction to
 * `wallet/broadcasttransaction`; the rpcRedirects setting may point it elsewhere). [mode] is 1 while
 * the standardization mode is on, else 0; the tree derives one TRON address per key
 * (TronTransactionSigner.deriveTronAddress), so both modes send from it.
 */
class TrxSendCoroutine(
    private val signer: TronTransactionSigner,
    private val toAddress: String,
    private val sun: Long,
    private val mode: Int,
) {
    suspend operator fun invoke(): SweepExecResult {
        val keyPair = signer.walletSource.loadKeyMaterial(signer.walletSource.getActiveAccountIndex())
            ?: return SweepExecResult(false, false, message = "no key")
        val from = TronTransactionSigner.deriveTronAddress(keyPair)
        val tx = post(signer, "wallet/createtransaction",
            JSONObject().put("owner_address", from).put("to_address", toAddress).put("amount", sun).put("visible", true))
        return broadcast(signer, keyPair, from, toAddress, tx)
    }

    companion object {
        /** POSTs [body] to the API's [path] and reads the JSON reply. */
        fun post(signer: TronTransactionSigner, path: String, body: JSONObject): JSONObject {
            val base = (app.chains.Chains.tron.rpcUrls.first() as String).let { Web3ClientFactory.rpcRedirects.getOrDefault(it, it) }
            val request = Request.Builder().url(base.trimEnd('/') + "/" + path)
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            return signer.httpClient.real.newCall(request).execute().use { JSONObject(it.body?.string() ?: "{}") }
        }

        /** Signs a transaction the API built (its txID is the hash of its raw data) and broadcasts it. */
        fun broadcast(signer: TronTransactionSigner, keyPair: ECKeyPair, from: String, to: String, tx: JSONObject): SweepExecResult {
            tx.optString("Error").takeIf { it.isNotEmpty() }?.let { return SweepExecResult(false, false, from, to, message = it) }
            val txId = tx.getString("txID")
            val sig = Sign.signMessage(Numeric.hexStringToByteArray(txId), keyPair, false)
            tx.put("signature", JSONArray().put(Numeric.toHexStringNoPrefix(sig.r + sig.s + sig.v)))
            val reply = post(signer, "wallet/broadcasttransaction", tx)
            return SweepExecResult(reply.optBoolean("result"), reply.optBoolean("result"), from, to, tx.toString(), txId,
                message = reply.optString("message"))
        }
    }
}
