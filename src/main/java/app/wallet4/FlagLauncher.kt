/*
 * Invoking this clears the Compose flag first, then launches a DeferredActionJob on the scope with
 * the repository, tag and action, plus a mode derived from kind.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat.model.GroupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlagLauncher(
    private val kind: Int,
    private val tag: String,
    private val action: () -> Unit,
    private val scope: CoroutineScope,
    private val source: GroupRepository,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        // Kind 0 maps to mode 1; every other kind, such as 3, maps to mode 0.
        val mode = if (kind == 0) 1 else 0
        scope.launch { DeferredActionJob(mode, source, tag, action).run() }
    }
}
