/*
 * Runs one swap quote request as a suspend block. The swap's fields become a JSON body, which is
 * posted with the aggregator's HTTP client to its quote path, and the reply's amountOut decides
 * whether an AggregatorQuote is built. Every failure, from the HTTP status to parsing, ends as
 * null, so callers get either a quote or nothing.
 */
package app.wallet

import android.util.Log
import java.math.BigInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The quote body of a swap: POSTs the swap (as SwapExecutionCoroutine does for /execute) to
 * {endpoint}/quote and reads the best route; null when the backend gives none or cannot be reached.
 */
class QuoteCollector(
    private val aggregator: SwapAggregator,
    private val fromChain: String,
    private val fromToken: String,
    private val toChain: String,
    private val toToken: String,
    private val amountIn: BigInteger,
    private val slippage: Double,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> AggregatorQuote? {

    /**
     * execute() blocks the calling thread inside this suspend function; neither the scope nor the
     * completion is used.
     */
    override suspend fun invoke(scope: CoroutineScope): AggregatorQuote? = try {
        val body = JSONObject()
            .put("fromChain", fromChain).put("fromToken", fromToken)
            .put("toChain", toChain).put("toToken", toToken)
            .put("amountIn", amountIn.toString())
            // Percent to fraction, as for execution.
            .put("slippage", slippage / 100.0)
            .toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(aggregator.endpoint + "/quote").post(body).build()
        aggregator.httpClient.real.newCall(request).execute().use { response ->
            val text = response.body?.string()
            // A non-success status or an empty body gives null without any parsing.
            if (!response.isSuccessful || text.isNullOrBlank()) null
            else JSONObject(text).let { json ->
                val out = json.optString("amountOut", "")
                // A missing amountOut means no route. The other fields fall back to defaults, and
                // gasChain falls back to the source chain.
                if (out.isEmpty()) null
                else AggregatorQuote(
                    BigInteger(out),
                    json.optInt("feeBps", 0),
                    json.optDouble("estGasUsd", 0.0),
                    json.optJSONArray("routeProtocols")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList(),
                    json.optString("gasChain", fromChain),
                    json.optInt("alternativeRouteCount", 0),
                )
            }
        }
    } catch (e: Exception) {
        // A malformed amountOut, which makes the BigInteger constructor throw, or invalid JSON
        // also lands here and yields null.
        Log.w("SwapAggregator", "quote failed: ${e.message}")
        null
    }
}
