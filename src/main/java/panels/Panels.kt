package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A titled panel of a dex screen. */
data class PanelModel(val title: String, val body: String)

object Panels {
    @Composable
    @JvmStatic
    fun Panel(panel: PanelModel) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(panel.title, fontWeight = FontWeight.SemiBold)
            Text(panel.body)
        }
    }
}
