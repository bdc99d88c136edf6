/*
 * Draws one alert row: its title over its condition, then a switch and a delete button.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R

/** The watch alerts page's parts. */
object AlertsScreenKt {
    /** One alert: its switch ([enabled]) turns it on or off through [onToggle], the button deletes it. */
    @Composable
    @JvmStatic
    fun renderAlert(alert: EarnPageAction, enabled: Boolean, onToggle: () -> Unit, onDelete: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Column {
                Text(alert.title)
                Text(alert.condition)
            }
            // The switch's new value is ignored and onToggle called instead, so the caller flips
            // the state from its own enabled flag, and the switch shows only what enabled says on
            // the next composition.
            Switch(checked = enabled, onCheckedChange = { onToggle() })
            TextButton(onClick = onDelete) { Text(stringResource(R.string.account_delete_confirm_action)) }
        }
    }
}
