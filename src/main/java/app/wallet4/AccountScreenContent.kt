package app.wallet4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/**
 * Field contents in lowered form (composer, changed) that R8 merged into one class; kind picks the
 * body. 0: the message field's trailing button, which empties the text while there is any.
 */
class AccountScreenContent(@JvmField val state: z0.v0_2<Any?>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> if ((state.value as String).isNotEmpty()) {
                IconButton(onClick = { state.value = "" }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            else -> error("AccountScreenContent: no body for kind $kind")
        }
        return Unit
    }
}
