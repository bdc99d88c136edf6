/*
 * Loads unfinished matches through the view model, adds their details and publishes them into the
 * model's shared state; the position and champion loads only delegate to the model's refresh
 * calls.
 */
package app.prediction

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.WorldCupMatch

class WorldCupLoader(private val model: BettingViewModel) {
    suspend fun loadMatches() {
        val matches = model.repository.getWorldCupMatches()
        // Any status other than "final" and "finished" counts as upcoming.
        val upcoming = matches.filter { it.status != "final" && it.status != "finished" }
        val detailed: List<WorldCupMatch> = coroutineScope {
            model.loadMatchDetails(upcoming)
        }

        val stages = detailed.map { it.stage }.toSet()
        // The visible list follows the current selectedStage: all matches for "all", none for
        // "champion", otherwise only matches of that stage.
        model._state.update {
            it.copy(
                allUpcoming = detailed,
                presentStages = stages,
                matches = when (it.selectedStage) {
                    "all" -> detailed
                    "champion" -> emptyList()
                    else -> detailed.filter { m -> m.stage == it.selectedStage }
                },
            )
        }
    }

    suspend fun loadPositions() {
        model.refreshPositions()
    }

    suspend fun loadChampions() {
        model.refreshChampions()
    }
}
