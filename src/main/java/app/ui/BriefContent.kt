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
import androidx.compose.ui.unit.dp

/** The daily brief's screen and settings parts. */
object BriefContent {
    /** A setting with a title, a line under it and a switch that hands its new state to [onToggle]. */
    @Composable
    @JvmStatic
    fun toggleCard(title: String, subtitle: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Column {
                Text(title)
                Text(subtitle)
            }
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }

    /**
     * The daily brief (DailyBriefActivity): [text] is the brief (null while it loads); [onBack]
     * leaves, [onAsk] asks a digital human with the brief.
     */
    @Composable
    @JvmStatic
    fun BriefScreen(text: String?, onBack: () -> Unit, onAsk: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onBack) { Text("←") }
                Text("每日简报")
            }
            Text(text ?: "简报生成中…", modifier = Modifier.padding(16.dp))
            if (text != null) {
                TextButton(onClick = { onAsk(text) }) { Text("问问数字人") }
            }
        }
    }
}
