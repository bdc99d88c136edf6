/*
 * Three unrelated suspend overloads share one name: a pause or resume call for a strategy, an
 * expand or collapse animation, and a fund-password check. Only the first touches dashboard state.
 */
package app.quant

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.update

/**
 * busy brackets the repository call. Strategies are reloaded only when the call returns true.
 */
suspend fun ControlActionJob(owner: QuantDashboardViewModel, strategyId: String, isResume: Boolean) {
    owner._state.update { it.copy(busy = true) }
    val ok = owner.repository.pauseResume(strategyId, if (isResume) "resume" else "pause")
    owner._state.update { it.copy(busy = false, lastActionOk = ok) }
    if (ok) owner.loadStrategies()
}

suspend fun ControlActionJob(animatable: Animatable<Float, AnimationVector1D>, expanded: Boolean, spec: AnimationSpec<Float>) {
    // Collapsing animates to 0.8, not 0.
    animatable.animateTo(if (expanded) 1f else 0.8f, spec)
}

suspend fun ControlActionJob(selected: Boolean, _this: ExchangeRepo, setPassword: MutableState<Boolean>) {
    // setPassword becomes true only when the check succeeds with no fund password set. A failed
    // check or an unselected call leaves it unchanged.
    if (selected) _this.isFundPasswordSet()
        .onSuccess { setPassword.value = !it }
}
