/*
 * A callable tied to an UnbindViewModel whose kind selects the action: 0 clears the error, 1 sends
 * a code, and any other value submits. The launching branches snapshot the state, check its
 * guards, then run an UnbindFlowAction in viewModelScope.
 */
package app.wallet.binding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnbindAction(
    private val owner: UnbindViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.mutableState.update { it.copy(errorMsg = null) }

            1 -> {
                val s = owner.mutableState.value
                // Sending needs no send in progress, a countdown of 0, and a valid account.
                if (!s.isSendingCode && s.codeCountdown == 0 && s.account.isNotBlank() && s.isAccountValid()) {
                    owner.viewModelScope.launch { UnbindFlowAction(0, owner, s).run() }
                }
            }

            else -> {
                val s = owner.mutableState.value
                if (s.canSubmit()) {
                    owner.viewModelScope.launch { UnbindFlowAction(1, owner, s).run() }
                }
            }
        }
    }
}
