package app.dapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.AppHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.callavia.phoneos.db.entity.DAppFavoriteEntity

class DAppViewModel(
    val api: DAppApi,
    val repository: DAppRepository,
) : ViewModel() {

    /**
     * The catalog is built up front so a category is selected at once; first() throws if there are
     * no categories.
     */
    val mutableState = MutableStateFlow(
        DiscoveryUiState(
            dexCatalog = AppHelpers.buildDexCatalog(),
            selectedCategory = AppHelpers.buildDexCatalog().categories.first(),
        )
    )
    val state: StateFlow<DiscoveryUiState> = mutableState.asStateFlow()

    /**
     * Both jobs live in viewModelScope: mode 1 loads the catalog once, and mode 0 observes
     * favorites until the view model is cleared.
     */
    init {
        viewModelScope.launch { DAppLoadJob(this@DAppViewModel, 1).run() }
        viewModelScope.launch { DAppLoadJob(this@DAppViewModel, 0).run() }
    }

    /**
     * The star of a discovery entry: a stored favourite (same url) is removed, else the entry is
     * added; the favourites flow then updates the state.
     */
    suspend fun launchEntry(entry: DAppDiscoveryEntry) {
        val dao = repository.dao
        if (dao.isFavorite(entry.url) > 0) {
            dao.removeFavorite(entry.url)
        } else {
            dao.addFavorite(DAppFavoriteEntity(entry.url, entry.name, entry.emoji, entry.category, entry.description))
        }
    }
}
