package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** A settings row: [icon], [title] and [subtitle]; a click runs [onClick]. */
@Composable
fun SettingsItem(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Icon(icon, contentDescription = null)
        Text(title)
        if (subtitle.isNotEmpty()) Text(subtitle)
    }
}

/** The advanced section card's content: no line of the first commit shows what the card holds. */
val ContentSlot: @Composable () -> Unit = {}

/** Kind 22: the advanced section's header opens and closes it. */
class StateToggleAction(private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() { expanded.value = !expanded.value }
}
