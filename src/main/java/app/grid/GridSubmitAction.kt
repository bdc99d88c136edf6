/*
 * Draws one statistic as a centered column, with the value above its label and the label always in
 * the secondary text color.
 */
package app.grid

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

@Composable
fun statRow(label: String, value: String, valueColor: androidx.compose.ui.graphics.Color) {
    androidx.compose.foundation.layout.Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the value takes the caller's color, which lets the card color profit green or red.
        Text(value, color = valueColor, fontSize = SizeTokens.StatValue, fontWeight = FontWeight.Medium)
        Text(label, color = ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size11)
    }
}
