/*
 * Draws a rounded, bordered row of three equal-width stats from a DigitalHumanBroker (30-day ROI,
 * Sharpe, follower count), then a small centered caption. As a ColumnScope extension it must be
 * called inside a Column, which stacks the two pieces.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.ColorPalette as ColorScheme
import app.theme.ThemeColors
import app.trading.DigitalHumanBroker

@Composable
internal fun ColumnScope.RoiStatsCard(stats: DigitalHumanBroker, backgroundColor: Color, textColor: Color, labelColor: Color, accentColor: Color) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp).offset(y = (-30).dp)
            .clip(RoundedCornerShape(16.dp)).background(backgroundColor).border(1.dp, textColor, RoundedCornerShape(16.dp)).fillMaxWidth().padding(vertical = 16.dp),
        verticalAlignment = l1.c_2.g0,
    ) {
        // The + flag always prints a sign, so 12.34 becomes "+12.3%" and -4 becomes "-4.0%". Each
        // weight(1f) gives an item one third of the width.
        StatItem("30d ROI", "${"%+.1f".format(stats.roi30d)}%", ThemeColors.highlight, accentColor, textColor, Modifier.weight(1f))
        StatItem("Sharpe", "%.2f".format(stats.sharpe), labelColor, accentColor, textColor, Modifier.weight(1f))
        StatItem("跟单人数", stats.followers.toString(), labelColor, accentColor, ColorScheme.neutral, Modifier.weight(1f))
    }
    Text("30 日实测,不是回测", modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 6.dp), color = accentColor, fontSize = 10.sp, textAlign = TextAlign.Center)
}
