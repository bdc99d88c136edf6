/*
 * Builds a field's show/hide icon button from a shared visibility holder: kind 25 reads the flag,
 * and a tap writes its negation back.
 */
package app.toggles

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/** A field's trailing show/hide toggle, picked by [kind]; kind 25 (the API key field) flips [visible]. */
class VisibilityToggle(private val visible: z0.v0_2<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 25 throws IllegalStateException.
        when (kind) {
            25 -> {
                // Captured before the button, so a tap writes !shown: true becomes false, and the
                // icon turns from VisibilityOff to Visibility.
                val shown = visible.value as Boolean
                IconButton(onClick = { (visible as z0.v0_2<Any?>).value = !shown }) {
                    Icon(if (shown) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
                }
            }
            else -> throw IllegalStateException("VisibilityToggle kind $kind")
        }
    }
}
