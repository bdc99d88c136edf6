package app.quant2

import app.quant.QuantStrategy
import quant.QuantPreset

/** ensureToken: a quant-store token is at hand. */
object ObserverWrapper

/** ensureToken: the gateway answered 40301, real-name verification (KYC) comes first. */
object FeeEstimate

/** ensureToken: no token, with the gateway's or the transport's message. */
class ChatApi(val message: String?)

/** The gateway's quant-token payload. */
class TokenDto(val token: String?)

/** Payloads of the quant store's answers, as QuantStoreRepository hands them on. */
class EligibilityDto(val eligible: Boolean?)

/** The user's bots at a glance: invested total, profit and how many run. */
class OverviewDto(val totalInvestedCny: Double = 0.0, val totalPnl: Double = 0.0, val running: Int = 0)

/** One page of the user's bots (strategy/my-list). */
class MyBotsDto(val list: List<QuantStrategy>?, val total: Int = 0)

/** Presets recommended for a pair (strategies). */
class RecommendDto(val presets: List<QuantPreset>?)

/** A strategy's performance: invested amount, overall return and its equity curve. */
class PerformanceDto(val totalInvestedCny: Double = 0.0, val overall: Double = 0.0, val equityCurve: List<Double>? = null)

/** One point of the portfolio curve. */
class Curve2Engine(val time: Long = 0L, val value: Double = 0.0)

/** A strategy's status: whether it exists, and its state (running, paused or stopped). */
class StatusDto(val exists: Boolean?, val status: String? = null)
