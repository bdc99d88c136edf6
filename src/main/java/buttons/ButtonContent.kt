package buttons

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The red packet send button's content (kind 3; lowered: scope, composer, flags): progress while [sending], else "Send" and the chosen coin ([selected]). */
class ButtonContent(private val sending: z0.v0_2<Any?>, private val selected: z0.v0_2<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (sending.value == true) CircularProgressIndicator() else Text(stringResource(R.string.rp_button_format, (selected.value as String?) ?: ""))
        return Unit
    }
}
