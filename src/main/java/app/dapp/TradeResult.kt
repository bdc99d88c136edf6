/*
 * The outcome of one AutoTradeJob run. Skipped and failed runs carry an empty hash and zero gas.
 */
package app.dapp

import autotrade.TradeStatus

data class TradeResult(
    val outcome: TradeStatus,
    val message: String,
    val txHash: String,
    val gasEstimateGwei: Long
)
