package analysis

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The screen-vision side of the AI chat: the analyses of this run (one singleton for the app).
 * Nothing stores them on disk, so loading the history hands back what this run holds.
 */
class ScreenAnalysisState {
    private val entries = MutableStateFlow<List<String>>(emptyList())
    val history: StateFlow<List<String>> = entries.asStateFlow()

    suspend fun loadHistory(): List<String> = entries.value
}
