/*
 * Runs one of DAppViewModel's two startup loads.
 */
package app.dapp

import app.provider.AppHelpers
import kotlinx.coroutines.flow.update

class DAppLoadJob(
    private val viewModel: DAppViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        // Mode 0 copies every favourites emission into the state, and stays suspended for as long
        // as that flow keeps emitting.
        if (mode == 0) {
            viewModel.repository.dao.observeFavorites().collect { favs ->
                viewModel.mutableState.update { it.copy(favorites = favs) }
            }
            return
        }

        // Any other mode raises isLoading and then tries the backend.
        viewModel.mutableState.update { it.copy(isLoading = true) }
        try {
            // Try to fetch dApp discovery from backend
            viewModel.api.discover()
        } catch (e: Exception) {
            // Backend not available, use on-device catalogs
        }
        // The discover result is discarded, so the catalog always comes from the on-device
        // builder. The first category is selected, and first() throws if the catalog has none.
        viewModel.mutableState.update {
            it.copy(
                dexCatalog = AppHelpers.buildDexCatalog(),
                selectedCategory = AppHelpers.buildDexCatalog().categories.first(),
                isLoading = false,
            )
        }
    }
}
