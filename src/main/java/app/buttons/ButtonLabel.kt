package app.buttons

import androidx.compose.material3.Text

/** A button's label slot, picked by [kind]; kind 4 (the confirm sheet's confirm button) shows [label]. */
class ButtonLabel(private val label: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> Text(label)
            else -> throw IllegalStateException("ButtonLabel kind $kind")
        }
    }
}
