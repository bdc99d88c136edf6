package shared

import androidx.compose.runtime.MutableState

/** A row's value change (kind 1: a selectable row's check box): its [item] becomes the [state]'s value, as selection.SelectAction does for a chip. */
class ValueChangeAction(private val kind: Int, private val item: Any?, private val state: MutableState<*>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (state as MutableState<Any?>).value = item
    }
}
