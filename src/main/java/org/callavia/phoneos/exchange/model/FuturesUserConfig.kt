/*
 * Holds a user's futures settings for one symbol, defaulting to leverage 20 and ISOLATED margin.
 */
package org.callavia.phoneos.exchange.model

data class FuturesUserConfig(
    val symbol: String = "",
    val leverage: Int = 20,
    val marginMode: String = "ISOLATED"
)
