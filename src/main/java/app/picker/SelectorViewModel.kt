package app.picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a selector screen's [SelectorState]. */
class SelectorViewModel : ViewModel() {
    val state = MutableStateFlow(SelectorState())
}
