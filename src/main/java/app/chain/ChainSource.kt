package app.chain

import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON-RPC source of the own Rydberg chain (chain id 8004) for the explorer page: the latest
 * block and what the panel shows of it. [rpcUrl] is the node it asks (a setting; Web3ClientFactory.rpcRedirects applies).
 */
class ChainSource {
    @JvmField
    var rpcUrl: String = defaultRpcUrl

    private val client = OkHttpClient.Builder().callTimeout(8L, TimeUnit.SECONDS).build()

    /** Posts one JSON-RPC call and returns its result; an error reply throws. */
    fun call(method: String, params: JSONArray = JSONArray()): Any? {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params)
        val request = Request.Builder().url(app.wallet.Web3ClientFactory.rpcRedirects.getOrDefault(rpcUrl, rpcUrl))
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val text = client.newCall(request).execute().use { it.body?.string() } ?: error("empty RPC response")
        val reply = JSONObject(text)
        reply.optJSONObject("error")?.let { error(it.optString("message", "RPC error")) }
        return reply.opt("result")
    }

    /** eth_blockNumber. */
    fun blockNumber(): Long = java.lang.Long.decode(call("eth_blockNumber") as String)

    private fun block(number: Long): JSONObject =
        call("eth_getBlockByNumber", JSONArray().put("0x" + number.toString(16)).put(false)) as JSONObject

    /**
     * The Rydberg panel: the latest block, the transactions per second between it and its parent,
     * and the hashes of its transactions (at most ten). The chain reports no agent or PoB node
     * counts over JSON-RPC, so those stay 0.
     */
    fun loadRydberg(): RydbergPanelData {
        val latest = blockNumber()
        val head = block(latest)
        val txs = head.optJSONArray("transactions") ?: JSONArray()
        var tps = 0.0
        if (latest > 0) {
            val seconds = java.lang.Long.decode(head.getString("timestamp")) -
                java.lang.Long.decode(block(latest - 1).getString("timestamp"))
            tps = if (seconds > 0) txs.length().toDouble() / seconds else txs.length().toDouble()
        }
        val recent = (0 until minOf(10, txs.length())).map { txs.getString(it) }
        return RydbergPanelData(latest, 0, 0, tps, recent)
    }

    companion object {
        /** The chain's public RPC (the node monitor's default). */
        const val defaultRpcUrl = "https://rpc.example/chain/testnet-rpc"
    }
}
