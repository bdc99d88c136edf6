/*
 * Shows a bridge quote as five label and value rows separated by dividers, or a small spinner
 * while a first quote loads. Each value falls back to a dash when the quote is null or the field
 * is blank. The ETA row also falls back to a dash when its upper bound is not positive.
 */
package app.wallet4

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.wallet.BridgeQuote

/**
 * A snapshot of the values: a new quote or loading flag needs a new instance.
 */
class BridgeRateLambda(
  private val loading: Boolean,
  private val quote: BridgeQuote?,
) {

  @Composable
  operator fun invoke() {
    // Both conditions are needed. If loading while a quote already exists, the existing rows stay
    // on screen instead of the spinner. If not loading and there is no quote, the rows show
    // dashes.
    if (loading && quote == null) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 22.dp),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator(
          modifier = Modifier.size(20.dp),
          color = LocalAppColors.current.primary,
          strokeWidth = 2.dp,
        )
      }
    } else {
      val rateLbl = stringResource(R.string.bridge_exchange_rate)
      // takeIf with isNotBlank maps "" or whitespace-only text to the dash, just as null does.
      val rateVal = quote?.exchangeRate?.takeIf { it.isNotBlank() } ?: "—"
      val feeLbl = stringResource(R.string.bridge_service_fee)
      val feeVal = quote?.serviceFeeDisplay?.takeIf { it.isNotBlank() } ?: "—"
      val srcLbl = stringResource(R.string.bridge_fee_send)
      val srcVal = quote?.sourceGasDisplay?.takeIf { it.isNotBlank() } ?: "—"
      val dstLbl = stringResource(R.string.bridge_fee_receive)
      val dstVal = quote?.destGasDisplay?.takeIf { it.isNotBlank() } ?: "—"
      val timeLbl = stringResource(R.string.bridge_eta_label)
      // The range shows only when etaRangeHigh > 0. For example, low 30 and high 90 are formatted
      // with both numbers, while high 0 gives a dash even if low is nonzero.
      val timeVal = quote?.takeIf { it.etaRangeHigh > 0 }?.let {
        stringResource(
          R.string.bridge_eta_range_seconds,
          it.etaRangeLow,
          it.etaRangeHigh,
        )
      } ?: "—"
      // The order of this list is the display order, and the first pair gets no divider above it.
      val rows = listOf(
        rateLbl to rateVal,
        feeLbl to feeVal,
        srcLbl to srcVal,
        dstLbl to dstVal,
        timeLbl to timeVal,
      )
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        rows.forEachIndexed { index, (lbl, value) ->
          if (index > 0) {
            BridgeDivider()
          }
          Row(
            modifier = Modifier
              .fillMaxWidth()
              .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(
              text = lbl,
              color = getColorMuted(),
              fontSize = 13.sp,
            )
            Text(
              text = value,
              color = getColorAccent(),
              fontSize = 13.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = if (lbl == rateLbl) {
                FontFamily.Monospace
              } else {
                FontFamily.Default
              },
            )
          }
        }
      }
    }
  }
}
