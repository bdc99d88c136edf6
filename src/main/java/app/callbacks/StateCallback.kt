package app.callbacks

import androidx.compose.runtime.MutableState

/** Puts what it is given into [state] (MessageItemContent's kind 5: the red packet a tap opens). */
class StateCallback(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
