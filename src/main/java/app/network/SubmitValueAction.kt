/*
 * Submits an optional value under a label through the manager, passing both state holders.
 */
package app.network

import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.StateHolder

class SubmitValueAction(
    private val label: String,
    private val value: String?,
    private val scope: CoroutineScope,
    private val manager: OpenIMManager,
    private val firstState: StateHolder,
    private val secondState: StateHolder,
) : () -> Unit {
    override fun invoke(): Unit {
        // Nothing is launched without a value.
        if (value != null) {
            // invoke returns once this coroutine is launched, not when submit finishes.
            scope.launch {
                manager.submit(value, label, firstState, secondState)
            }
        }
    }
}
