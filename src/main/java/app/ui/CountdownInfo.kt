package app.ui

/**
 * One prediction-room question: the up side's price in cents (the down side is 100 minus it), its
 * id, the question, its time window, and the analyst (a Catalog agent id) with their call ("up" or
 * "down") and reasoning.
 */
data class CountdownInfo(
    val upPrice: Int,
    val id: String,
    val title: String,
    val window: String,
    val analystId: String,
    val analysis: String,
    val analystCall: String,
)
