/*
 * A () -> Unit callback that launches goBack in scope, with Modal when mode is 0 and ModalLong
 * otherwise.
 */
package app.wallet5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLauncher(
    val scope: CoroutineScope,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> scope.launch { goBack(animationTypes2.Modal) }
            else -> scope.launch { goBack(animationTypes2.ModalLong) }
        }
    }
}
