package app.picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a picker screen's [PickerState]. */
class PickerViewModel : ViewModel() {
    val state = MutableStateFlow(PickerState())
}
