/*
 * A Java-serializable preset whose properties each carry a b_2 annotation with a snake_case
 * string, such as annual_target.
 */
package quant

import java.io.Serializable

import vc.b_2

/**
 * Five properties have defaults (null, 0.0 or false), and minInvestment has none and must be
 * passed.
 */
data class QuantPreset(
    @b_2("type") val type: String?,
    @b_2("name") val name: String?,
    @b_2("annual_target") val annualTarget: String?,
    @b_2("max_drawdown") val maxDrawdown: String? = null,
    @b_2("trade_frequency") val tradeFrequency: String? = null,
    @b_2("risk_level") val riskLevel: String?,
    @b_2("description") val description: String?,
    @b_2("min_investment") val minInvestment: Double,
    @b_2("match_score") val matchScore: Double = 0.0,
    @b_2("match_reason") val matchReason: String? = null,
    @b_2("recommended") val recommended: Boolean = false,
) : Serializable
