package app.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen whose switch, once turned on, starts a [ScreenTask]; [runs] counts the tasks run. */
class ScreenViewModel : ViewModel() {
    val runs = MutableStateFlow(0)
}
