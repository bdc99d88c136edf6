// Stand-ins for androidx.compose.runtime.IntState and its snapshot implementation (Jetpack Compose
// runtime) under the invented names ui.PageIndexState / ui.PageIndexStateImpl: currentIndex() is the
// state's intValue (a tab row's selected index).
package ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

interface PageIndexState {
    fun currentIndex(): Int
}

class PageIndexStateImpl(initial: Int) : PageIndexState, MutableIntState by mutableIntStateOf(initial) {
    override fun currentIndex(): Int = intValue
}
