package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * Asks whether the user already has an exchange account before trading: link it ([onLink]),
 * go on as a new user ([onNew]) or decide later ([onLater]); outside the dialog, [onDismiss].
 */
@Composable
fun LoginPromptDialog(onLink: () -> Unit, onNew: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.first_launch_choose_bind_body)) },
        confirmButton = {
            Column {
                TextButton(onClick = onLink) { Text(stringResource(R.string.first_launch_choose_bind_yes)) }
                TextButton(onClick = onNew) { Text(stringResource(R.string.first_launch_choose_bind_no)) }
                TextButton(onClick = onLater) { Text(stringResource(R.string.first_launch_choose_bind_later)) }
            }
        },
    )
}
