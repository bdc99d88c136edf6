/*
 * Runs as a suspend function of CoroutineScope: caseIndex selects one repository read, and its
 * result replaces one field of controller._state through a copy.
 */
package app.prediction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Refreshes one part of the betting state from the repository; caseIndex picks which part.
class PredictionFlowJob(
    private val controller: BettingViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Under contention, update may run its lambda more than once, so the repository call
            // inside it can repeat.
            0 -> controller._state.update {
                it.copy(positions1x2 = controller.repository.getWorldCup1x2Positions())
            }
            1 -> controller._state.update {
                it.copy(positionsKo = controller.repository.getWorldCupKoPositions())
            }
            else -> controller._state.update {
                it.copy(shkdAvailable = controller.repository.getShkdAvailable().toDouble())
            }
        }
    }
}
