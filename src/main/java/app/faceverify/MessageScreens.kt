/*
 * Draws a padded column with the given message and, below it, a single text button whose tap goes
 * straight to the caller's callback. It keeps no state of its own.
 */
package app.faceverify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

object MessageScreens {
    /** A message with its one action: [message], then a button whose tap runs [onAction] (announcement.ContentLambda 1). */
    @Composable
    @JvmStatic
    fun showMessageWithAction(message: String, onAction: () -> Unit) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(message)
            // The button label is fixed to the confirm string resource; a caller cannot pass a
            // different label.
            TextButton(onClick = onAction) { Text(stringResource(R.string.action_confirm)) }
        }
    }
}
