package proai

import json.JsonValue

/** A reply of the assistant as the chat lists it (ids with the "a" prefix). */
typealias ChatMessageItem = app.chat2.AssistantMessage

/** The ProAI chat's repository (its log tag), which the reply parsing reads its JSON, context and fallback from. */
typealias ProAIChatRepository = app.chat2.ChatRepository

/** The cards and intents an assistant reply's JSON may carry, by its "type"; the reply parsing converts them from its fields. */
class VideoCard
class InvitePosterData
class TradingIntent
class FuturesIntent
class WindIntent
class PortfolioCard
class MarketCard
class PriceWarningCard
class EarnIntent

class OrderExecutedCard {
    companion object {
        /** The reply's JSON text parsed (malformed JSON throws). */
        @JvmStatic
        fun parseJson(text: String): JsonValue = JsonValue.of(com.google.gson.JsonParser.parseString(text)) ?: JsonValue(com.google.gson.JsonNull.INSTANCE)
    }
}
