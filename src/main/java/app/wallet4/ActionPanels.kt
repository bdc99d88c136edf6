/*
 * Holds one stateless confirm panel: a row that calls onDismiss from its cancel button and
 * onConfirm from its confirm button, laid out by the caller's modifier.
 */
package app.wallet4

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** A confirm panel (ComposeContent 0): its cancel and confirm buttons. */
object ActionPanels {
    @Composable
    @JvmStatic
    fun ActionPanel(modifier: Modifier, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        Row(modifier = modifier) {
            // Cancel comes first, so it sits left of Confirm in left-to-right layouts.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
            Button(onClick = onConfirm) { Text(stringResource(R.string.common_confirm)) }
        }
    }
}
