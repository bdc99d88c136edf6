/*
 * Retrofit declarations for the strategy service. Reads (overview, portfolio curve, strategy
 * lists, status, performance) are GETs with query parameters. Actions (start, stop, pause-resume,
 * eligibility) are POSTs with map bodies. Each call suspends, so it must run in a coroutine, and
 * each wraps its result in ApiResponse.
 */
package app.quant.api

import app.quant2.Curve2Engine
import app.quant2.EligibilityDto
import app.quant2.MyBotsDto
import app.quant2.OverviewDto
import app.quant2.PerformanceDto
import app.quant2.RecommendDto
import app.quant2.StatusDto
import org.callavia.phoneos.exchange.model.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL. Map bodies (with
 * @JvmSuppressWildcards, as Retrofit refuses wildcard types) leave
 * field names unchecked at compile time.
 */
interface StrategyApi {

    @POST("strategy/stop")
    suspend fun stopStrategy(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    @GET("overview")
    suspend fun getOverview(): ApiResponse<OverviewDto?>

    @GET("portfolio/curve")
    suspend fun getPortfolioCurve(@Query("range") range: String): ApiResponse<List<Curve2Engine>>

    @GET("strategies")
    suspend fun getStrategies(@Query("symbol") symbol: String?): ApiResponse<RecommendDto?>

    @GET("strategy/status")
    suspend fun getStrategyStatus(@Query("strategyId") strategyId: String): ApiResponse<StatusDto?>

    /**
     * A null status is omitted in the same way; limit 20 and offset 40 produce the query
     * status=…&limit=20&offset=40.
     */
    @GET("strategy/my-list")
    suspend fun getMyStrategies(
        @Query("status") status: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): ApiResponse<MyBotsDto?>

    @GET("strategy/performance")
    suspend fun getStrategyPerformance(
        @Query("strategyId") strategyId: String,
        @Query("period") period: String
    ): ApiResponse<PerformanceDto?>

    @POST("strategy/pause-resume")
    suspend fun pauseResumeStrategy(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    /**
     * Unlike the stop and pause-resume maps, this body and the start body allow null values.
     */
    @POST("eligibility")
    suspend fun checkEligibility(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<EligibilityDto?>

    @POST("strategy/start")
    suspend fun startStrategy(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>
}
