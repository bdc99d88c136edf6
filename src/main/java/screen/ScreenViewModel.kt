package screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's view model whose one-off events (event.*) its screen collects. */
class ScreenViewModel : ViewModel() {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
