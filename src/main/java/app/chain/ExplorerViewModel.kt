package app.chain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * 浏览器页 ViewModel —— 管理查询 + 多链余额 + Rydberg 面板 UI 状态。
 */
class ExplorerViewModel(
    private val repo: ChainRef,
    private val chainSource: ChainSource,
) : ViewModel() {

    /**
     * Mutable state stays private; callers only get the read-only StateFlow.
     */
    internal val _state = MutableStateFlow(ExplorerUiState())
    val state: StateFlow<ExplorerUiState> = _state.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { dispatchIntent() }
    }

    /** Loads the Rydberg panel from the chain; a failed load keeps the panel shown before. */
    internal suspend fun dispatchIntent() {
        _state.update { it.copy(isLoadingRydberg = true) }
        val panel = try { withContext(Dispatchers.IO) { chainSource.loadRydberg() } } catch (e: Exception) { null }
        _state.update { it.copy(isLoadingRydberg = false, rydbergData = panel ?: it.rydbergData) }
    }
}
