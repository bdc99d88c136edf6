/*
 * Renders one prediction round as a card. Its header shows the direction and status, with either a
 * countdown or a settling label. Below that come the target and live price rows, an optional
 * signed percentage against the target, an optional settlement row, and a two-colour up/down share
 * bar with its labels. The caller computes every time and difference value, so the composable only
 * formats them and picks colours. Colours are read from the app's composition local at each use.
 */
package app.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import com.probe.phone.R

/**
 * The countdown parts are shown as passed, not derived from remainingMillis, which only chooses
 * between the countdown and the settling label. The sign of targetDiff picks the colour, prefix
 * and label, while diffPercent supplies the number that is printed.
 */
@Composable
fun PredictionCard(
    prediction: PredictionRoundData,
    direction: String,
    status: String,
    remainingMillis: Long,
    hours: Int,
    minutes: Int,
    seconds: Int,
    isUrgent: Boolean,
    targetDiff: Double,
    diffPercent: Double
) {
    Column(modifier = Modifier.padding(horizontal = Dimens.spacingXl, vertical = Dimens.spacingL)) {
        // Header: direction and status on the left, countdown on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes this column take all leftover width, so the countdown column keeps
            // its natural width at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.pred_up_or_down, direction),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = TextSizes.title,
                    fontWeight = FontWeight.Bold
                )
                Text(status, color = LocalAppColors.current.textSecondary, fontSize = TextSizes.body)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Zero or negative remaining time shows the settling label, whatever hours,
                // minutes and seconds hold.
                if (remainingMillis > 0L) {
                    // Minutes are reduced modulo 60 only when hours are shown, so the caller may
                    // pass total minutes. For example, hours=1, minutes=65, seconds=7 gives
                    // "1:05:07", and hours=0, minutes=4, seconds=9 gives "04:09". Seconds are
                    // never reduced, so they must already be 0 to 59.
                    val timeText = if (hours > 0) {
                        "%d:%02d:%02d".format(hours, minutes % 60, seconds)
                    } else {
                        "%02d:%02d".format(minutes, seconds)
                    }
                    // Urgency changes only the colour. The monospace font keeps every digit the
                    // same width, so the text does not shift as it ticks.
                    Text(
                        timeText,
                        color = if (isUrgent) LocalAppColors.current.negative else LocalAppColors.current.accent,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace
                    )
                    Text(
                        stringResource(R.string.pred_remaining_time),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 9.sp
                    )
                } else {
                    Text(
                        stringResource(R.string.pred_settling),
                        color = LocalAppColors.current.accent,
                        fontSize = TextSizes.subtitle,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        Spacer(Modifier.height(Dimens.spacingM))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                stringResource(R.string.pred_target_price),
                color = LocalAppColors.current.textSecondary,
                fontSize = TextSizes.label
            )
            Text(
                formatPrice(prediction.targetPrice),
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.price,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace
            )
        }

        // This one gap is used for two vertical spacers and the horizontal space before the
        // up/down result.
        val gap = 6.dp
        Spacer(Modifier.height(gap))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column {
                Text(
                    stringResource(R.string.pred_live_price),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = TextSizes.label
                )
                Text(
                    formatPrice(prediction.currentPrice),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = TextSizes.hero,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
            }
            // A difference of exactly zero hides the whole column. The plus sign is added only for
            // a positive targetDiff, so a negative value relies on diffPercent carrying its own
            // minus sign. For example, targetDiff=-3 and diffPercent=-1.234 show "-1.23%" in the
            // negative colour with the below-target label. The format uses the default locale, so
            // the decimal separator can differ by device.
            if (targetDiff != 0.0) {
                val diffColor = if (targetDiff > 0.0) LocalAppColors.current.positive else LocalAppColors.current.negative
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        "${if (targetDiff > 0.0) "+" else ""}${"%.2f".format(diffPercent)}%",
                        color = diffColor,
                        fontSize = TextSizes.price,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        stringResource(if (targetDiff > 0.0) R.string.pred_above_target else R.string.pred_below_target),
                        color = diffColor,
                        fontSize = TextSizes.caption
                    )
                }
            }
        }

        // Copying the property into a local val lets the null check smart-cast it for the block
        // below.
        val closePrice = prediction.settlePrice
        if (closePrice != null) {
            Spacer(Modifier.height(gap))
            // The comparison is strict, so a settle price equal to the target is shown in the
            // negative colour with the down result.
            val isUp = closePrice > prediction.targetPrice
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    stringResource(R.string.pred_settle_price),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = TextSizes.label
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        formatPrice(closePrice),
                        color = if (isUp) LocalAppColors.current.positive else LocalAppColors.current.negative,
                        fontSize = TextSizes.price,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace
                    )
                    Spacer(Modifier.width(gap))
                    Text(
                        stringResource(if (isUp) R.string.pred_result_up else R.string.pred_result_down),
                        color = if (isUp) LocalAppColors.current.positive else LocalAppColors.current.negative,
                        fontSize = TextSizes.label,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // Up/down share bar; each side keeps a weight of at least 1
        Spacer(Modifier.height(Dimens.spacingM))
        // Clipping the whole row rounds only the outer ends of the bar, using a corner size of 4
        // percent. The inner boxes stay rectangular, so no gap or curve appears where the two
        // colours meet.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.spacingM)
                .clip(RoundedCornerShape(4))
        ) {
            // Each side's width is proportional to its odds. Raising each weight to at least 1
            // keeps it positive, because Compose rejects a weight of zero or less. For example,
            // upOdds=0 and downOdds=100 give weights 1 and 100, so the up side still shows as a
            // sliver of about 1%.
            Box(
                Modifier
                    .weight(prediction.upOdds.toFloat().coerceAtLeast(1f))
                    .fillMaxHeight()
                    .background(LocalAppColors.current.positive, RectangleShape)
            )
            Box(
                Modifier
                    .weight(prediction.downOdds.toFloat().coerceAtLeast(1f))
                    .fillMaxHeight()
                    .background(LocalAppColors.current.negative, RectangleShape)
            )
        }

        Spacer(Modifier.height(Dimens.spacingS))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The labels print the raw odds, not the raised weights, so a side can read 0 while
            // the bar still shows a sliver for it.
            Text(
                stringResource(R.string.pred_up_pct, prediction.upOdds.toString()),
                color = LocalAppColors.current.positive,
                fontSize = TextSizes.body,
                fontWeight = FontWeight.Bold
            )
            // The pool total is rounded to a whole number, so 1234.6 is shown as "1235", followed
            // by the round's unit.
            Text(
                stringResource(R.string.pred_pool, "%.0f".format(prediction.totalVolume), prediction.unit),
                color = LocalAppColors.current.textSecondary,
                fontSize = TextSizes.body
            )
            Text(
                stringResource(R.string.pred_down_pct, prediction.downOdds.toString()),
                color = LocalAppColors.current.negative,
                fontSize = TextSizes.body,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
