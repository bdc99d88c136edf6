package filter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The filter chips' view model: a tapped option's key becomes the selected one (ItemClickAction 26). */
class FilterViewModel : ViewModel() {
    val uiState = MutableStateFlow(FilterUiState())

    fun select(option: FilterOption) {
        uiState.update { it.copy(selectedKey = option.key) }
    }
}
