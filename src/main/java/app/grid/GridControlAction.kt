/*
 * Lays out one grid strategy as a card body: symbol and status label on top, then profit, trade
 * count and grid levels, then the price range, then action buttons. The caller supplies the
 * already chosen status label and color, but the card reads s.status again to decide which buttons
 * to show. Each button launches a view-model call on viewModelScope with the strategy id.
 */
package app.grid

import androidx.compose.runtime.currentComposer
import app.earn.ScreenContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.GridStrategy
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.presets.Dimens as Spacing

@Composable
internal fun GridStrategyCard(s: GridStrategy, statusLabel: String, statusColor: Color, viewModel: GridViewModel) {
    val appColors = ExchangeColorsLocal.current

    androidx.compose.foundation.layout.Column(
        modifier = Modifier.padding(Spacing.spacingNormal)
    ) {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ){
            Text(
                s.symbol,
                color = appColors.textPrimary,
                fontSize = SizeTokens.Size14,
                fontWeight = FontWeight.Medium
            )
            Text(
                statusLabel,
                color = statusColor,
                fontSize = SizeTokens.Size12,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(Spacing.spacingSmall))

        androidx.compose.foundation.layout.Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ){
            // Profit is formatted to four decimals, so 1.23456 shows as "1.2346". Zero counts as
            // non-negative and is colored green; only values below zero turn red.
            statRow(stringResource(R.string.grid_stat_profit), String.format("%.4f", s.totalProfit),
                if (s.totalProfit >= 0) appColors.green else appColors.red)
            statRow(stringResource(R.string.grid_stat_trades), "${s.totalTrades}", appColors.textPrimary)
            statRow(stringResource(R.string.grid_stat_grids), "${s.gridLevels}", appColors.textPrimary)
        }

        Spacer(modifier = Modifier.height(Spacing.spacingSmall))

        // Both bounds use Double.toString, so 100.0 appears as "100.0" rather than a rounded or
        // grouped figure.
        Text(
            stringResource(R.string.grid_range_format, s.lowerPrice.toString(), s.upperPrice.toString()),
            color = appColors.textSecondary,
            fontSize = SizeTokens.Size11
        )

        Spacer(modifier = Modifier.height(Spacing.spacingSmall))

        androidx.compose.foundation.layout.Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The buttons depend on status as follows: "running" shows two buttons, "paused" shows
            // two, "stopped" shows none, and "error" or any other value shows only the last one.
            // Each visible button gets weight 1f, so they share the row's width equally.
            if (s.status == "running") {
                // The call runs on viewModelScope rather than a composition-bound scope, so it
                // keeps going if the card leaves the screen before it finishes.
                OutlinedButton(onClick = { viewModel.viewModelScope.launch { viewModel.fetchRoundResult(s.id) } },
                    modifier = Modifier.weight(1f)){ ScreenContentLambda(8).invoke(this, currentComposer, 1) }
            }
            if (s.status == "paused") {
                Button(onClick = { viewModel.viewModelScope.launch { viewModel.fetchUserDetail(s.id) } },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = appColors.green)){ ScreenContentLambda(9).invoke(this, currentComposer, 1) }
            }
            if (s.status != "stopped") {
                OutlinedButton(onClick = { viewModel.viewModelScope.launch { viewModel.loadRecord(s.id) } },
                    modifier = Modifier.weight(1f)){ ScreenContentLambda(10).invoke(this, currentComposer, 1) }
            }
        }
    }
}
