package app.sections

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Key
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.ChainColors
import app.onboarding.IllustrationDrawLambda
import app.onboarding.OnboardingScreens
import app.onboarding.ProgressLineLambda
import app.presets.CallaViaTheme
import core.Pair
import kotlin.math.cos
import kotlin.math.sin

// The onboarding illustrations (WalletScreenContent 4 to 7 and their twins) and the chain legend (9).

private const val ORBIT_RADIUS = 96f

/** The wallet page: the chains' badges on a dashed orbit around the centre. */
@Composable
fun WalletContent() {
    Box(modifier = Modifier.size(240.dp), contentAlignment = Alignment.Center) {
        @Suppress("UNCHECKED_CAST")
        Canvas(Modifier.size(240.dp), ProgressLineLambda(ORBIT_RADIUS, ChainColors.quaternaryColor) as DrawScope.() -> Unit)
        val chains = ChainColors.chainList
        chains.forEachIndexed { i, entry ->
            val chain = entry as Pair
            val angle = 2.0 * Math.PI * i / chains.size
            OnboardingScreens.drawOrbitLabel(
                chain.first as String,
                (chain.second as graphics.Color).color,
                36f,
                (ORBIT_RADIUS * cos(angle)).toFloat(),
                (ORBIT_RADIUS * sin(angle)).toFloat(),
            )
        }
    }
}

/** The trading page: volume bars, a dashed line and candles. */
@Composable
fun WalletFooter() {
    @Suppress("UNCHECKED_CAST")
    Canvas(
        Modifier.fillMaxWidth().height(200.dp),
        IllustrationDrawLambda(ChainColors.quinaryColor, ChainColors.secondaryColor, ChainColors.quaternaryColor) as DrawScope.() -> Unit,
    )
}

/** The assistant page: rings pulsing out of a centre badge. */
@Composable
fun WalletHeader() {
    Box(contentAlignment = Alignment.Center) {
        OnboardingScreens.drawPulse(Modifier, 220f)
        Box(
            modifier = Modifier.size(72.dp).background(ChainColors.secondaryColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text("AI", color = ChainColors.tertiaryColor, fontSize = 24.sp)
        }
    }
}

/** The last page: a key on a card, for the wallet the user creates or imports. */
@Composable
fun WalletActions() {
    Box(
        modifier = Modifier.size(width = 200.dp, height = 128.dp).background(ChainColors.primaryColor, RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.size(64.dp).background(ChainColors.tertiaryColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Key, contentDescription = null, tint = ChainColors.secondaryColor)
        }
    }
}

/** The chains as a legend: a dot in each chain's colour and its label. */
@Composable
fun WalletDetails() {
    val colors = CallaViaTheme.ThemeCompositionLocal.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        for (entry in ChainColors.chainList) {
            val chain = entry as Pair
            Box(Modifier.size(8.dp).background((chain.second as graphics.Color).color, CircleShape))
            Text(chain.first as String, color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
