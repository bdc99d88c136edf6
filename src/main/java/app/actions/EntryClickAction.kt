package app.actions

import androidx.lifecycle.viewModelScope
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppViewModel
import app.navigation.ui.SuspendTaskRunner
import kotlinx.coroutines.launch

/**
 * A discovery entry's click, by [kind]. 1: open the entry — its visit goes into the history
 * (SuspendTaskRunner kind 4) and [onOpen] gets (url, name), as the other dApp lists open one.
 */
class EntryClickAction(
    private val viewModel: DAppViewModel,
    private val entry: DAppDiscoveryEntry,
    private val onOpen: Function2<*, *, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                viewModel.viewModelScope.launch(block = SuspendTaskRunner(viewModel, entry.url, entry.name, null, 4))
                (onOpen as (Any?, Any?) -> Any?).invoke(entry.url, entry.name)
            }
            else -> throw IllegalArgumentException("EntryClickAction kind $kind")
        }
    }
}
