package app.chain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 浏览器页 ViewModel —— 管理查询 + 多链余额 + Rydberg 面板 UI 状态。
 */
class ExplorerViewModel(
    private val repo: ChainRef,
    chainSource: ChainSource,
) : ViewModel() {

    /**
     * Mutable state stays private; callers only get the read-only StateFlow.
     */
    private val _state = MutableStateFlow(ExplorerUiState())
    val state: StateFlow<ExplorerUiState> = _state.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { dispatchIntent() }
    }
}
