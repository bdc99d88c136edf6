/*
 * Grid price bounds, level count, APR and minimum investment; all default to zero.
 */
package org.callavia.phoneos.exchange.model

data class SmartModeResponse(
    val upperPrice: Double = 0.0,
    val lowerPrice: Double = 0.0,
    val gridLevels: Int = 0,
    val expectedApr: Double = 0.0,
    val minInvestment: Double = 0.0
)
