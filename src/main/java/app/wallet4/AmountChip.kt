package app.wallet4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

/** A quick-amount chip of the send sheet (25 %, 50 %, MAX); [highlighted] marks the MAX chip. */
@Composable
internal fun AmountChip(label: String, highlighted: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Text(
        text = label,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardElevated)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = if (highlighted) colors.primary else colors.textSecondary,
        fontSize = 12.sp,
        fontWeight = if (highlighted) FontWeight.SemiBold else FontWeight.Medium
    )
}
