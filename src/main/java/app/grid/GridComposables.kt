/*
 * Renders the grid-trading screen: a list of strategy cards plus a floating button that opens a
 * creation dialog, all driven by one state flow collected from GridViewModel. The view model owns
 * the shared flags: showCreate decides whether the dialog is composed, and error or successMsg
 * feed a snackbar that is cleared once shown. The dialog keeps its chosen symbol and typed amount
 * locally and sends them to the view model through coroutines launched on viewModelScope. Each
 * strategy row maps its raw status string to a color and label, then hands off to GridStrategyCard
 * for layout.
 */
package app.grid

import androidx.compose.runtime.currentComposer
import app.earn.ScreenContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.GridStrategy
import org.callavia.phoneos.exchange.model.GridTradingPair
import app.compose.components.ExchangeDialog
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.Dimens as Spacing

@Composable
fun createGridSection(pairs: List<GridTradingPair>, viewModel: GridViewModel) {
    // Starts on the first pair's symbol, or on a fixed fallback symbol when the list is empty or
    // that first symbol is null; remember keeps the choice across recompositions while the dialog
    // stays composed.
    var selectedSymbol by remember { mutableStateOf(pairs.firstOrNull()?.symbol ?: "RED-OZ") }
    // Raw text, not a number; it is parsed only when a button is pressed.
    var amount by remember { mutableStateOf("") }

    ExchangeDialog(
        { viewModel.hideCreateDialog() },
        stringResource(R.string.grid_screen_create_grid),
        null,
        {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall)) {
                // Pairs whose symbol is null get no button, so only non-null symbols can be
                // selected; tapping a button replaces the previous choice.
                pairs.mapNotNull { it.symbol }.forEach { symbol ->
                    TextButton(onClick = { selectedSymbol = symbol }) {
                        Text(symbol)
                    }
                }
                // Free text with no filtering, so any input is accepted here and only checked at
                // submit time.
                OutlinedTextField(value = amount, onValueChange = { amount = it })
            }
        },
        {
            OutlinedButton(onClick = {
                val symbol = selectedSymbol
                val amountValue = amount.toDoubleOrNull() ?: 0.0
                viewModel.viewModelScope.launch {
                    viewModel.submitGridAmount(symbol, amountValue)
                }
            }) { ScreenContentLambda(11).invoke(this, currentComposer, 1) }
            // Creating the grid needs the smart-mode parameters fetched before
            Button(onClick = {
                val smartMode = viewModel.state.value.smartMode
                if (smartMode != null) {
                    // The symbol, prices, levels and amount are read at the moment of the press,
                    // so the launched coroutine uses those values even if the state changes while
                    // it runs. If smartMode is null the press has no effect.
                    val symbol = selectedSymbol
                    val upperPrice = smartMode.upperPrice
                    val lowerPrice = smartMode.lowerPrice
                    val gridLevels = smartMode.gridLevels
                    val amountValue = amount.toDoubleOrNull() ?: 0.0
                    viewModel.viewModelScope.launch {
                        viewModel.createGrid(symbol, lowerPrice, upperPrice, gridLevels, amountValue)
                    }
                }
            }) {
                Text(stringResource(R.string.grid_screen_create_grid))
            }
        }
    )
}

@Composable
fun gridScreen(viewModel: GridViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    val appColors = ExchangeColorsLocal.current
    val snackbarHostState = remember { SnackbarHostState() }

    // The key is the message text, with error taking priority over successMsg, so the effect
    // restarts only when that text changes. showSnackbar suspends until the snackbar is dismissed,
    // so clearMessage runs only after the user has seen it.
    LaunchedEffect(state.error ?: state.successMsg) {
        (state.error ?: state.successMsg)?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.showCreateDialog() }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        containerColor = appColors.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(Spacing.spacingNormal),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmall)
        ) {
            items(state.strategies) { strategy ->
                strategyStatus(strategy, viewModel)
            }
        }
        // The dialog is composed inside the Scaffold content only while the flag is set; its
        // dismiss callback calls hideCreateDialog, which is the way out of this branch.
        if (state.showCreate) {
            createGridSection(state.tradingPairs, viewModel)
        }
    }
}

@Composable
fun strategyStatus(s: GridStrategy, viewModel: GridViewModel) {
    val appColors = ExchangeColorsLocal.current
    // Known statuses get fixed colors; "stopped" and any unrecognised value fall through to the
    // secondary text color.
    val statusColor = when (s.status) {
        "running" -> appColors.green
        "paused" -> appColors.orange
        "error" -> appColors.red
        else -> appColors.textSecondary
    }
    // Known statuses use localized labels, while an unrecognised value is shown exactly as
    // received. For example, "paused" shows the paused string, but "pending" shows "pending".
    val statusLabel = when (s.status) {
        "running" -> stringResource(R.string.grid_status_running)
        "paused" -> stringResource(R.string.grid_status_paused)
        "stopped" -> stringResource(R.string.grid_status_stopped)
        "error" -> stringResource(R.string.grid_status_error)
        else -> s.status
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = appColors.background)
    ) {
        GridStrategyCard(s, statusLabel, statusColor, viewModel)
    }
}
