package app.prediction

/**
 * Every field has a default, so PredictionUiState() is a valid empty state with no round, no bets,
 * nothing loading and symbol TCO/SHKD.
 */
data class PredictionUiState(
    val currentRound: PredictionRoundData? = null,
    @JvmField val userBets: List<PredictionBet> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    val isBetting: Boolean = false,
    @JvmField val betSuccess: String? = null,
    @JvmField val betError: String? = null,
    val symbol: String = "TCO/SHKD",
)
