package fields

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** A search field's trailing slot over its query (kind 14: the friends search; lowered: composer, flags): a clear button while it holds text. */
class StateSlot(private val state: z0.v0_2<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (!(state.value as String?).isNullOrEmpty()) {
            IconButton(onClick = { state.value = "" }) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.receive_clear)) }
        }
        return Unit
    }
}
