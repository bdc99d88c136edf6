/*
 * Holds one coin's id, balance, frozen and available amounts and minimum withdrawal; the numeric
 * fields default to zero.
 */
package org.callavia.phoneos.exchange.model

data class FiatUserAsset(
    val coinName: String = "",
    val coinId: Int = 0,
    val balance: Double = 0.0,
    val freeze: Double = 0.0,
    val available: Double = 0.0,
    val minWithdraw: Double = 0.0
)
