package app.panel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A panel's input: the texts submitted from its field, latest last. */
class PanelViewModel : ViewModel() {
    val submitted = MutableStateFlow<List<String>>(emptyList())

    fun submit(text: String) {
        submitted.value = submitted.value + text
    }
}
