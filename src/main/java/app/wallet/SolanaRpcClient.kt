package app.wallet

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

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

    companion object {
        @JvmField
        val jsonMediaType: MediaType = "application/json".toMediaType()
    }
}
