package account.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section that shows its content only while expanded. */
object ExpandableSections {
    /**
     * A header row that calls [onToggle] when tapped (▾ open, ▸ closed), and below it the lowered
     * [content] (a column scope lambda) while [expanded].
     */
    @Composable
    @JvmStatic
    fun ExpandableSection(expanded: Boolean, onToggle: (() -> Unit)?, content: Any?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                if (expanded) "▾" else "▸",
                modifier = Modifier.fillMaxWidth().clickable { onToggle?.invoke() }.padding(vertical = 8.dp),
            )
            if (expanded) composestub.Lowered.content(currentComposer, content, this)
        }
    }
}
