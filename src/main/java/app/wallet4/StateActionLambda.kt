package app.wallet4

import androidx.compose.runtime.MutableState

/**
 * The receive page's buttons (ReceiveScreenContent), by [kind]: 2 keeps the typed remark
 * ([first] into [second]) and ends the editing ([flag] false); 3 starts editing the remark with its
 * text ([first] into [second], [flag] true); 1 clears the set amount ([first]).
 */
class StateActionLambda(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val flag: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> first.value = ""
            2 -> { second.value = first.value; flag.value = false }
            else -> { second.value = first.value; flag.value = true }
        }
    }
}
