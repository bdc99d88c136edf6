/*
 * Submits a new grid strategy through the repository and keeps the loading flag set until the
 * result arrives. On success it closes the create dialog and reloads the lists; on failure it
 * stores the error.
 */
package app.grid

import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.CreateGridRequest

suspend fun GridViewModel.createGrid(symbol: String, lowerPrice: Double, upperPrice: Double, gridCount: Int, totalAmount: Double) {
    _state.update { it.copy(isLoading = true) }
    repository.createGrid(CreateGridRequest(symbol, upperPrice, lowerPrice, gridCount, totalAmount))
        .onSuccess {
            _state.update { s -> s.copy(isLoading = false, showCreate = false, successMsg = "网格策略已创建") }
            // refresh only launches coroutines, so this function returns without waiting for the
            // lists to reload.
            refresh()
        }.onFailure { e ->
            _state.update { it.copy(isLoading = false, error = e.message) }
        }
}
