package announcement

import app.wallet.FiatRateParser
import app.wallet.PriceLookup
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONObject

/**
 * The portfolio's price job (R8's merge tag 2): the unit prices of [symbols] in [currency] from
 * the price API, asked through the fiat rate source's client. A failed request, a non-2xx status
 * or an unreadable body gives no prices, so the portfolio shows amounts without fiat values.
 */
class CoroutineTask(
    val currency: String,
    val symbols: List<*>,
    val source: FiatRateParser,
    val kind: Int,
) {
    fun run(): PriceLookup {
        if (symbols.isEmpty()) return PriceLookup(emptyMap())
        return try {
            val url = ("https://api.example/api/v1/price/quotes").toHttpUrl().newBuilder()
                .addQueryParameter("currency", currency)
                .addQueryParameter("symbols", symbols.joinToString(","))
                .build()
            val client = source.client.newBuilder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { resp ->
                val body = resp.body?.string()
                if (!resp.isSuccessful || body.isNullOrBlank()) return PriceLookup(emptyMap())
                // {"data": {"ETH": "3120.5", ...}} or the map itself
                val root = JSONObject(body)
                val data = root.optJSONObject("data") ?: root
                val prices = HashMap<String, BigDecimal>()
                for (key in data.keys()) {
                    data.optString(key).toBigDecimalOrNull()?.let { prices[key] = it }
                }
                PriceLookup(prices)
            }
        } catch (e: Exception) {
            PriceLookup(emptyMap())
        }
    }
}
