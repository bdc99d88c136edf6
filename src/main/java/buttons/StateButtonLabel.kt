package buttons

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** A button's label over a flag (kind 19: the receive card's copy button; lowered: scope, composer, flags): "Copied" once the flag is set, else "Copy address". */
class StateButtonLabel(private val state: z0.v0_2<Any?>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(stringResource(if (state.value == true) R.string.receive_copied else R.string.receive_copy_address))
        return Unit
    }
}
