package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.trading.DigitalHumanBroker

/**
 * The trading room's ROI stats item (lowered item content: item scope, composer, flags): the
 * [RoiStatsCard] of [human] in the room's background, accent, label and text colours.
 */
class RoiStatsCard(
    private val background: Long,
    private val accent: Long,
    private val label: Long,
    private val human: DigitalHumanBroker,
    private val text: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column { RoiStatsCard(human, background, text, label, accent) }
        return Unit
    }
}

/** One figure of the ROI card: [value] in [valueColor] over its [label] in [labelColor], underlined in [accentColor]. */
@Composable
internal fun StatItem(label: String, value: String, valueColor: Color, accentColor: Color, labelColor: Color, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = valueColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = labelColor, fontSize = 10.sp)
        Spacer(Modifier.height(4.dp).width(16.dp).background(accentColor))
    }
}
