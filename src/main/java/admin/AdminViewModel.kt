package admin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * An admin page's view model (KycAction 3-7): loadAll and refresh read the page again, and ViewModelTask 15, launched in its
 * scope, is its first read. The first commit names none of its data, so [loads] counts the reads.
 */
class AdminViewModel : ViewModel() {
    val loads = MutableStateFlow(0)

    fun loadAll() {
        loads.update { it + 1 }
    }

    fun refresh() = loadAll()
}
