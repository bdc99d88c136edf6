package app.compose.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * Kind 16: the ProAI input field's decoration (app.wallet4.SendInputContent; lowered: inner field, composer, changed):
 * "Say something…" while [text] is empty, then the inner field.
 */
class StateContent(private val text: MutableState<String>, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        if (text.value.isEmpty()) Text(stringResource(R.string.proai_say_something))
        (innerTextField as? (Any?, Any?) -> Any?)?.invoke(composer, 0)
        return Unit
    }
}
