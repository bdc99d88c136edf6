package app.fields

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * A text field's decoration box, picked by [kind]; kind 20 (the send page's address field): the placeholder while
 * [text] is empty, then the field itself.
 */
class TextFieldContent(private val text: z0.v0_2<*>, private val kind: Int) : (() -> Unit) -> Unit {
    override fun invoke(innerTextField: () -> Unit) {
        when (kind) {
            20 -> {
                if ((text.value as String).isEmpty()) Text(stringResource(R.string.send_addr_placeholder))
                innerTextField()
            }
            else -> throw IllegalStateException("TextFieldContent kind $kind")
        }
    }
}
