package app.quant2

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

class OverviewDto

class MyBotsDto

class RecommendDto

class PerformanceDto

class Curve2Engine

class StatusDto(val exists: Boolean?)
