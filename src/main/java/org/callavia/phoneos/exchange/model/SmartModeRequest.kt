/*
 * Pairs a symbol with an amount whose JSON key is investment_amount.
 */
package org.callavia.phoneos.exchange.model

import json.JsonName

data class SmartModeRequest(
    val symbol: String,
    @JsonName("investment_amount") val investmentAmount: Double
)
