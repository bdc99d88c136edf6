/*
 * Fills summary from getChampionRewards and publicProducts from getChampionSummary; a failure
 * leaves the state as it was and reports nothing.
 */
package app.earn

import kotlinx.coroutines.flow.update

internal suspend fun EarnViewModel.loadSummary() {
        repository.getChampionRewards().onSuccess { s -> uiState.update { it.copy(summary = s) } }
    }

internal suspend fun EarnViewModel.loadPublicProducts() {
        repository.getChampionSummary().onSuccess { products ->
            uiState.update { it.copy(publicProducts = products) }
        }
    }
