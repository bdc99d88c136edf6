/*
 * Draws a full-width text strip whose background and text colours come from the exchange colour
 * set provided through the composition, so the strip follows whatever palette the surrounding
 * screen supplies.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors

/** Banners shown across a screen. */
object BannerViews {
    /** A full-width strip that shows [text]. */
    @Composable
    @JvmStatic
    fun TextBanner(text: String) {
        // Read from the composition local on each composition, so a different provided palette
        // recolours the banner without any change to its callers.
        val colors = LocalExchangeColors.current
        Box(Modifier.fillMaxWidth().background(colors.chipBg).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text, color = colors.textPrimary)
        }
    }
}
