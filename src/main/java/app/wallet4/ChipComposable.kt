package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.presets.ColorPalette
import androidx.compose.ui.unit.dp

object ChipComposable {
    /** A settings row: [label], then its [value] in [valueColor] (SettingsContentLambda's network and app rows). */
    @Composable
    @JvmStatic
    @JvmOverloads
    fun j(label: String, value: String, valueColor: Long = ColorPalette.textPrimary) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value, color = valueColor)
        }
    }

    /** An address shortened for a row: its first six and last four characters ("0x2c38…08f6"). */
    @JvmStatic
    fun E0(address: String): String = if (address.length <= 10) address else address.take(6) + "…" + address.takeLast(4)

    /** A card of [text] (a group's notice, ComposeBodyLambda 0); while [editable] a tap on it runs [onClick]. */
    @Composable
    @JvmStatic
    fun showInfoCard(text: String, editable: Boolean, onClick: () -> Unit) {
        Text(text, modifier = Modifier.fillMaxWidth().clickable(enabled = editable) { onClick() }.padding(12.dp))
    }
}
