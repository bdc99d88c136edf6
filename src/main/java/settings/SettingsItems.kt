package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
}
