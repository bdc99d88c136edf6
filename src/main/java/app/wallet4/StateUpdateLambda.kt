package app.wallet4

import androidx.compose.runtime.MutableState

/** A field's typed text into its [state] (R8 merged the fields' lambdas; [kind] 12: the receive page's remark field). */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
