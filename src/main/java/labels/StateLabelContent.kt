package labels

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** A field's label from a state (kind 21: the red packet total in the chosen coin; lowered: composer, flags). */
class StateLabelContent(private val state: z0.v0_2<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(stringResource(R.string.rp_total_format, (state.value as String?) ?: ""))
        return Unit
    }
}
