/*
 * A callable that launches a strategy action in the view model's scope: pass 0 resumes the
 * strategy, and any other pass runs StopSuspendLambda kind 3.
 */
package app.quant

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DashboardAction(
    private val owner: QuantDashboardViewModel,
    private val id: String,
    private val pass: Int
) : () -> Unit {
    override fun invoke() {
        when (pass) {
            0 -> owner.viewModelScope.launch { ControlActionJob(owner, id, true) }
            else -> owner.viewModelScope.launch { StopSuspendLambda(owner, id, 3) }
        }
    }
}
