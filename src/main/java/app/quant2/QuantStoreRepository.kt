package app.quant2

import android.util.Log
import retrofit2.HttpException
import org.callavia.phoneos.exchange.model.ApiResponse
import app.quant.api.QuantTokenApi
import app.quant.api.StrategyApi
import app.quant.api.TokenStore
import java.util.Collections

/**
 * Every call returns a value, null or false instead of throwing. Catches go through handleError,
 * which clears the stored token on HTTP 403 so the next ensureToken fetches a new one.
 */
class QuantStoreRepository(
    val api: StrategyApi,
    val auth: QuantTokenApi,
    val tokenStore: TokenStore
) {

    /**
     * A stored non-empty token returns ObserverWrapper with no network call. Code 40301 is checked
     * before isSuccess, so it yields FeeEstimate even on a successful response. Other failures and
     * exceptions yield ChatApi with the message.
     */
    suspend fun ensureToken(): Any {
        val existing = tokenStore.token.get()
        if (!existing.isNullOrEmpty()) return ObserverWrapper
        return try {
            val resp = auth.fetchQuantToken()
            when {
                resp.code == 40301 -> FeeEstimate
                resp.isSuccess && resp.data != null -> {
                    // A successful response with null data falls through to the ChatApi branch.
                    tokenStore.token.set(resp.data.token)
                    ObserverWrapper
                }
                else -> ChatApi(resp.message)
            }
        } catch (e: Exception) {
            Log.e("QuantStoreRepo", "ensureToken error: ${e.message}")
            ChatApi(e.message)
        }
    }

    suspend fun checkEligibility(symbol: String?): EligibilityDto? = try {
        // A null symbol sends an empty map rather than a "symbol" entry holding null.
        val params = if (symbol != null) Collections.singletonMap("symbol", symbol) else emptyMap()
        // A failed response unwraps to null, which the nullable cast keeps. A payload of another
        // type makes the cast throw, and the catch turns that into null.
        api.checkEligibility(params).unwrap("eligibility") as EligibilityDto?
    } catch (e: Exception) { handleError("eligibility", e); null }

    suspend fun fetchOverview(): OverviewDto? = try {
        api.getOverview().unwrap("overview") as OverviewDto?
    } catch (e: Exception) { handleError("overview", e); null }

    suspend fun fetchMyBots(page: Int): MyBotsDto? = try {
        api.getMyStrategies(null, page, 0).unwrap("myBots") as MyBotsDto?
    } catch (e: Exception) { handleError("myBots", e); null }

    suspend fun fetchRecommendations(optimizerId: String?): RecommendDto? = try {
        api.getStrategies(optimizerId).unwrap("recommend") as RecommendDto?
    } catch (e: Exception) { handleError("recommend", e); null }

    suspend fun fetchPerformance(strategyId: String, period: String): PerformanceDto? = try {
        api.getStrategyPerformance(strategyId, period).unwrap("performance") as PerformanceDto?
    } catch (e: Exception) { handleError("performance", e); null }

    /**
     * Because of erasure, the cast checks only that the value is a List, not its elements.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPortfolioCurve(strategyId: String): List<Curve2Engine>? = try {
        api.getPortfolioCurve(strategyId).unwrap("portfolioCurve") as List<Curve2Engine>?
    } catch (e: Exception) { handleError("portfolioCurve", e); null }

    suspend fun fetchStatus(strategyId: String): StatusDto? = try {
        api.getStrategyStatus(strategyId).unwrap("status") as StatusDto?
    } catch (e: Exception) { handleError("status", e); null }

    suspend fun startStrategy(params: Map<String, Any?>): ApiResponse<Any?>? = try {
        // The store's answer (a refusal keeps its message); null when the call throws.
        api.startStrategy(params)
    } catch (e: Exception) { handleError("start", e); null }

    /**
     * False covers both a thrown call and an unsuccessful response.
     */
    suspend fun stopStrategy(strategyId: String, cancelOpenOrders: Boolean) = try {
        api.stopStrategy(mapOf("strategyId" to strategyId, "cancelOpenOrders" to cancelOpenOrders)).isSuccess
    } catch (e: Exception) { handleError("stop", e); false }

    /**
     * action is sent as given, and the result is false on a thrown call or a failed response, as
     * in stopStrategy.
     */
    suspend fun pauseResume(strategyId: String, action: String) = try {
        api.pauseResumeStrategy(mapOf("strategyId" to strategyId, "action" to action)).isSuccess
    } catch (e: Exception) { handleError("pauseResume", e); false }

    /**
     * Clearing the token on 403 makes the next ensureToken skip its early return and fetch again.
     * Other errors are only logged.
     */
    fun handleError(op: String, e: Exception) {
        if (e is HttpException && e.code() == 403) {
            Log.w("QuantStoreRepo", "$op 403 → token 失效, 清 token")
            tokenStore.token.set(null)
        } else {
            Log.e("QuantStoreRepo", "$op error: ${e.message}")
        }
    }

    // Returns the payload of a successful response; logs and yields null otherwise.
    fun ApiResponse<*>.unwrap(op: String): Any? {
        // Data may be null even on success, so callers see an empty success and a failure alike as
        // null.
        return if (isSuccess) data else {
            Log.w("QuantStoreRepo", "$op failed code=$code msg=$message")
            null
        }
    }
}
