/*
 * Shows a small label in the theme's orange when the shared selection equals this item's key, and
 * in the secondary text color otherwise.
 */
package app.wallet5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import androidx.compose.material3.Text

@Composable
fun ColoredTextContent(
    selectedKey: String,
    labelText: String,
    selectedState: MutableState<String>
) {
    // Reading selectedState here makes the label recompose whenever the selection changes.
    val textColor = if (selectedState.value == selectedKey) {
        ExchangeColorsLocal.current.orange
    } else {
        ExchangeColorsLocal.current.textSecondary
    }
    Text(
        text = labelText,
        color = textColor,
        fontSize = SizeTokens.Size11
    )
}
