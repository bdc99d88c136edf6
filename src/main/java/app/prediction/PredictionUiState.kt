package app.prediction

/**
 * betSuccess, and betError from a null bet, clear after three seconds.
 */
data class PredictionUiState(
    val currentRound: PredictionRoundData? = null,
    val userBets: List<PredictionBet> = emptyList(),
    val isLoading: Boolean = false,
    val isBetting: Boolean = false,
    val betSuccess: String? = null,
    val betError: String? = null,
    val symbol: String = "TCO/SHKD",
)
