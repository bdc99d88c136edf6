/*
 * Loads announcements once, when the view model is created, and tracks which ids are unread;
 * screens collect uiState and call markRead to clear ids. The fetch runs on the IO dispatcher, and
 * unreadIds is computed from readStore at load time.
 */
package announcement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    val repository: AnnouncementFetcher,
    val readStore: ReadStateStore,
) : ViewModel() {
    data class UiState(
        val list: List<SystemAnnouncement> = emptyList(),
        val isLoading: Boolean = false,
        val unreadIds: Set<Long> = emptySet(),
    )

    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val list = withContext(Dispatchers.IO) { repository.fetchAnnouncements() }
            _uiState.update {state->
                val unread = list.filter { !readStore.isRead(it.id) }.map { it.id }.toSet()
                state.copy(

                    list = list,
                    unreadIds = unread,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Reads the current snapshot, so it is null before the load completes.
     */
    fun getById(id: Long): SystemAnnouncement? = _uiState.value.list.firstOrNull { it.id == id }

    fun markRead(id: Long) {
        // apply writes the flag asynchronously, while the in-memory set updates at once.
        readStore.prefs.edit().putBoolean("read_$id", true).apply()
        _uiState.update { it.copy(unreadIds = it.unreadIds - id) }
    }
}
