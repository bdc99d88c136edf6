package app.wallet4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

/** An edit form of the wallet screens: [onSubmit] takes the typed text. */
class WalletForm(val onSubmit: (String) -> Unit)

object WalletFormActions {
    /** Closes the keyboard, hands the typed text (trimmed) to the form and closes the editor. */
    @Suppress("UNCHECKED_CAST")
    fun submit(focus: FocusManager, form: WalletForm, editing: MutableState<*>, input: State<*>) {
        focus.clearFocus()
        form.onSubmit(input.value.toString().trim())
        (editing as MutableState<Boolean>).value = false
    }
}
