package app.state

import androidx.compose.runtime.MutableState

/**
 * A callback that writes the value it gets into [state] (SwitchAction 10 and 12: a result or an
 * error message for the screen to show). [kind] tells the call sites apart; every kind writes.
 */
class WalletStateUpdater(private val state: MutableState<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
