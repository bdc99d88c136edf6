package app.wallet5

import androidx.compose.runtime.MutableState

/** A dialog's controller: it is shown while [visible]. */
class DialogController(val visible: MutableState<Boolean>)

/** A dialog's button: kind 1 (its confirm) closes it. */
class DialogAction(private val controller: DialogController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.visible.value = false
    }
}
