package autotrade

/** How an automatic trade attempt ended. */
enum class TradeStatus { EXECUTED, SKIPPED, FAILED }
