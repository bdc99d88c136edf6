package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/** A task row not loaded yet: a card-coloured row with a dash in place of its text. */
@Composable
fun TaskPlaceholder() {
    Text(
        "—",
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
            .background(ExchangeColorsLocal.current.card, RoundedCornerShape(8.dp)).padding(12.dp),
        color = ExchangeColorsLocal.current.textSecondary,
        fontSize = SizeTokens.Size12,
    )
}
