package app.effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.panel.PanelState
import app.runtime.MutableValue

/**
 * A screen's lifecycle observer: it keeps whether the screen is resumed in a state — kind 3 in a
 * [MutableValue], kind 4 in a [PanelState].
 */
class StateObserver(val kind: Int, val target: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val resumed = source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        when (kind) {
            3 -> (target as MutableValue).setValue(resumed)
            else -> (target as PanelState).resumed.value = resumed
        }
    }
}
