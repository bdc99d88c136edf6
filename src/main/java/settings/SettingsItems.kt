package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The account settings page's rows (AccountSettingsContent's general section). */
object SettingsItems {
    /** A row that only tells: its [icon], [title] and [value] (e.g. "soon"), with no action. */
    @Composable
    @JvmStatic
    fun InfoItem(title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null)
            Text(title, modifier = Modifier.weight(1f).padding(start = 12.dp))
            Text(value)
        }
    }

    /**
     * The fund password dialog (FundPasswordSetupContent mode 1): titled "Set" when [setup], else "Reset"; [content] (lowered
     * form) is its form; confirm runs [onConfirm] and is off while [locked].
     */
    @Composable
    @JvmStatic
    fun FundPasswordDialog(setup: Boolean, locked: Boolean, onDismiss: () -> Any?, onConfirm: () -> Any?, content: (Any?, Any?) -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }, enabled = !locked) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(if (setup) R.string.fund_pwd_set_title else R.string.fund_pwd_reset_title)) },
            text = { content(androidx.compose.runtime.currentComposer, 0) },
        )
    }
}
