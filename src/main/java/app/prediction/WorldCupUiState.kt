/*
 * Holds the World Cup screen state that WorldCupLoader fills: every upcoming match and the set of
 * their stages, plus the list filtered by selectedStage, which starts at "all"; it also holds
 * positions, champion data, results, a loading flag and shkdAvailable.
 */
package app.prediction

import org.callavia.phoneos.exchange.model.WorldCupMatch
import org.callavia.phoneos.exchange.model.WorldCupPosition as Position

data class WorldCupUiState(
    val matches: List<WorldCupMatch> = emptyList(),
    val positions1x2: List<Position> = emptyList(),
    val positionsKo: List<Position> = emptyList(),
    val isAuthed: Boolean = false,
    val allUpcoming: List<WorldCupMatch> = emptyList(),
    val presentStages: Set<String> = emptySet(),
    val champions: List<WorldCupMatch> = emptyList(),
    val championPositions: List<ChampionPosition> = emptyList(),
    val championPool: List<ChampionCandidate> = emptyList(),
    val championStatus: String = "pending",
    val isLoading: Boolean = false,
    val selectedStage: String = "all",
    val results: List<WorldCupMatch> = emptyList(),
    val shkdAvailable: Double = 0.0,
)
