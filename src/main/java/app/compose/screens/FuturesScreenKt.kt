/*
 * Renders a futures trading screen in Compose. showTradeScreen collects FuturesViewModel.state,
 * shows its error and success messages as snackbars and passes the state to FuturesContent.
 * FuturesContent keeps the form text, the limit/market flag and the dialog flags in remembered
 * local state, and lays out the header, the direction and leverage row, showOrderForm,
 * showPositions, the per-position cards and showOpenOrders. User actions go back to the view model
 * as callbacks: placeOrder, closePosition, cancelOrder, setLeverage, setTpSl and toggleDirection.
 * formatPrice truncates most displayed numbers, and calculatePositionPnl feeds the live PnL
 * preview in the TP/SL editor.
 */
@file:JvmName("FuturesScreenKt")

package app.compose.screens

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.FuturesOpenOrder
import org.callavia.phoneos.exchange.model.FuturesPosition
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.Dimens
import app.presets.SizeTokens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as BonusUtils
import app.compose.components.ExchangeDialog
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Lists open orders as rows of symbol, a side/type tag and price x quantity, each with a close
 * icon that passes that order to onOrderClick. The header counts every order in the list, so an
 * empty list shows only the header with a count of 0.
 */
@Composable
internal fun showOpenOrders(
    orders: List<FuturesOpenOrder>,
    decimals: Int,
    onOrderClick: (FuturesOpenOrder) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ExchangeColorsLocal.current.card)
            .padding(Dimens.CardPadding)
    ) {
        Text(
            text = stringResource(R.string.futures_orders_format, orders.size),
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = SizeTokens.Size14,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Each order gets its own row followed by a thin divider, so the last order also ends with
        // a divider.
        orders.forEach { order ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = order.symbol,
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = SizeTokens.Size12,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Box(
                            modifier = Modifier
                                .background(ExchangeColorsLocal.current.card, RoundedCornerShape(3.dp))
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                        ) {
                            // Side and type are joined with a space exactly as the order holds
                            // them, with no translation.
                            Text(
                                text = "${order.positionSide} ${order.type}",
                                color = ExchangeColorsLocal.current.textSecondary,
                                fontSize = SizeTokens.Size10
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    // String.format uses the default locale's decimal separator and rounds, unlike
                    // formatPrice, which truncates: with decimals 2, a price of 12.349 prints as
                    // 12.35 here, where formatPrice would show 12.34.
                    Text(
                        text = String.format("%.${decimals}f", order.price) + " x ${order.quantity}",
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.Size10
                    )
                }

                // The icon only reports the order; what happens to it is up to the caller, and
                // FuturesContent passes cancelOrder.
                IconButton(
                    onClick = { onOrderClick(order) },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = ExchangeColorsLocal.current.textSecondary
                    )
                }
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                color = ExchangeColorsLocal.current.border
            )
        }
    }
}

/**
 * Stateless order-entry form. Every input value arrives as a parameter and every edit leaves
 * through a callback, so the caller owns the text and the limit/market flag. It shows the
 * limit/market toggle, the available-balance line, a price field only for limit orders, an amount
 * field and a submit button coloured by direction.
 */
@Composable
internal fun showOrderForm(
    priceInput: String,
    amountInput: String,
    isMarket: Boolean,
    isLong: Boolean,
    available: Double,
    leverage: Int,
    quoteAsset: String,
    maxLeverage: Int,
    priceDecimals: Int,
    onPriceChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onSelectType: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    isLoading: Boolean,
) {
    // Green for long and red for short; the disabled button uses the same colour at 30% alpha.
    val buttonColor = if (isLong) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.red
    Column(
        modifier = Modifier
            .background(ExchangeColorsLocal.current.card)
            .padding(Dimens.CardPadding),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        val limitLabel = stringResource(R.string.futures_limit)
        val marketLabel = stringResource(R.string.futures_market)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each option pairs the isMarket value it selects with its label: false means limit
            // and true means market.
            val options = listOf(
                Pair(false, limitLabel),
                Pair(true, marketLabel)
            )
            options.forEach { opt ->
                val booleanValue: Boolean = opt.first
                // An option is highlighted when its value equals the current isMarket flag, so
                // exactly one of the two is selected at any time.
                val isSelected = isMarket == booleanValue
                val bgColor = if (isSelected) ExchangeColorsLocal.current.orange else ExchangeColorsLocal.current.card
                // Unselected chips get a 1dp border, while the selected chip is filled orange
                // instead. Because clickable comes before padding, the whole padded chip reacts to
                // taps.
                Box(
                    modifier = Modifier
                        .background(bgColor, RoundedCornerShape(6.dp))
                        .then(
                            if (!isSelected) {
                                Modifier.border(1.dp, ExchangeColorsLocal.current.border, RoundedCornerShape(6.dp))
                            } else {
                                Modifier
                            }
                        )
                        .clickable {
                            // Reports the chip's value even when it is already selected, so
                            // callers may receive the same value again.
                            onSelectType(booleanValue)
                        }
                        .padding(horizontal = 14.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = opt.second,
                        color = if (isSelected) ExchangeColorsLocal.current.textPrimary else ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.Size12,
                        fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                    )
                }
            }
        }
        // The available balance always shows four decimals whatever priceDecimals is, so 12.5
        // becomes 12.5000. It is combined with the quote asset and the leverage into one string
        // resource.
        val availableText = stringResource(
            R.string.futures_available_format,
            String.format("%.4f", available),
            quoteAsset,
            leverage
        )
        // BonusUtils is an import alias of ExchangeColorsLocal, so these colours come from the
        // same local as the rest of the file.
        Text(
            text = availableText,
            color = BonusUtils.current.textSecondary,
            fontSize = SizeTokens.Size12
        )
        // The price field exists only for limit orders. Switching to market hides it but leaves
        // the caller's priceInput untouched.
        if (!isMarket) {
            TextField(
                value = priceInput,
                onValueChange = { onPriceChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("0.00") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = BonusUtils.current.textPrimary,
                    unfocusedTextColor = BonusUtils.current.textPrimary,
                    focusedContainerColor = BonusUtils.current.card,
                    unfocusedContainerColor = BonusUtils.current.card,
                    cursorColor = BonusUtils.current.orange,
                    focusedIndicatorColor = BonusUtils.current.orange,
                    unfocusedIndicatorColor = BonusUtils.current.border
                )
            )
        }

        // The placeholder shows the quote asset name, and the caller sends this text as the order
        // quantity.
        TextField(
            value = amountInput,
            onValueChange = { onAmountChange(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(quoteAsset) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = BonusUtils.current.textPrimary,
                unfocusedTextColor = BonusUtils.current.textPrimary,
                focusedContainerColor = BonusUtils.current.card,
                unfocusedContainerColor = BonusUtils.current.card,
                cursorColor = BonusUtils.current.orange,
                focusedIndicatorColor = BonusUtils.current.orange,
                unfocusedIndicatorColor = BonusUtils.current.border
            )
        )
        // Limit orders also need a positive price; every order needs a positive amount
        val canSubmit = !isLoading &&
            (isMarket || (priceInput.toDoubleOrNull() ?: 0.0) > 0.0) &&
            (amountInput.toDoubleOrNull() ?: 0.0) > 0.0
        // Disabled while loading, so repeated taps cannot submit again until orderLoading clears.
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = canSubmit,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor,
                disabledContainerColor = buttonColor.copy(alpha = 0.3f)
            )
        ) {
            // While loading, the spinner replaces the Long/Short label inside the same 48dp
            // button.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = ExchangeColorsLocal.current.textPrimary,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = if (isLong) "Long" else "Short",
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.Size14,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
@JvmOverloads
internal fun showTradeScreen(viewModel: FuturesViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    // Remembered so the same host survives recomposition; both effects below post to it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the error text. When the error becomes non-null its message is shown, and
    // resetState runs only after showSnackbar returns on dismissal or timeout. A different error
    // arriving meanwhile restarts the effect, which cancels the snackbar currently showing.
    LaunchedEffect(state.error) {
        state.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.resetState()
        }
    }
    // Same pattern for success messages, cleared through clearSuccess instead. The two effects run
    // independently, and SnackbarHostState shows one snackbar at a time, so one message waits for
    // the other.
    LaunchedEffect(state.successMessage) {
        state.successMessage?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.clearSuccess()
        }
    }

    // Zero contentWindowInsets and no top or bottom bar mean the Scaffold adds no system-bar
    // padding around FuturesContent.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = ExchangeColorsLocal.current.card,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        FuturesContent(
            viewModel = viewModel,
            state = state,
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * The futures page: the contract and its price, the long/short and leverage choice, the order
 * form, then the open positions and orders; the leverage dialog opens over it.
 */
@Composable
internal fun FuturesContent(viewModel: FuturesViewModel, state: FuturesUiState, modifier: Modifier = Modifier) {
    // A null selected symbol still renders the page: decimals fall back to 2, texts to empty
    // strings and max leverage to 100, but onSubmit does nothing.
    val config = state.selectedSymbol
    val decimals = config?.priceDecimals ?: 2
    // These values live in remember, so they persist across recompositions but reset when this
    // composable leaves composition. They are not saved across configuration changes.
    val priceInput = remember { mutableStateOf("") }
    val amountInput = remember { mutableStateOf("") }
    val isMarket = remember { mutableStateOf(false) }
    val showLeverage = remember { mutableStateOf(false) }
    // Non-null while the TP/SL editor is open; it holds the position being edited.
    val tpSlFor = remember { mutableStateOf<FuturesPosition?>(null) }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.CardPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Prefers displaySymbol, then symbol, then an empty string.
            Text(config?.displaySymbol ?: config?.symbol ?: "", color = ExchangeColorsLocal.current.textPrimary,
                fontSize = SizeTokens.Size14, fontWeight = FontWeight.Bold)
            // The last price is green when ticker.isUp is true and red otherwise.
            Text(formatPrice(decimals, state.ticker.lastPrice),
                color = if (state.ticker.isUp) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.red, fontSize = SizeTokens.Size14)
        }
        // The margin-mode button gets a remembered holder whose value is reassigned to the latest
        // state on every recomposition. Its click action therefore sees the current state, not the
        // state from the first composition.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Long and Short behave like a segmented choice. Each calls toggleDirection only when
            // it is not already the active side, so tapping the current side does nothing.
            TextButton(onClick = { if (!state.isLong) viewModel.toggleDirection() }) {
                Text(stringResource(R.string.futures_long_short_l),
                    color = if (state.isLong) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.textSecondary)
            }
            TextButton(onClick = { if (state.isLong) viewModel.toggleDirection() }) {
                Text(stringResource(R.string.futures_long_short_s),
                    color = if (state.isLong) ExchangeColorsLocal.current.textSecondary else ExchangeColorsLocal.current.red)
            }
            // Only opens the dialog; the leverage changes when the dialog confirms.
            TextButton(onClick = { showLeverage.value = true }) {
                Text(stringResource(R.string.futures_leverage_format, state.leverage), color = ExchangeColorsLocal.current.textPrimary)
            }
            // The margin mode (ISOLATED / CROSS): a click switches it.
            TextButton(onClick = MarginModeAction(viewModel, remember { mutableStateOf(state) }.apply { value = state }, 0)) {
                // marginMode is shown as the raw string held in state.
                Text(state.marginMode, color = ExchangeColorsLocal.current.textPrimary)
            }
        }
        // Connects the stateless form to this screen's remembered inputs and to the view model.
        showOrderForm(
            priceInput = priceInput.value,
            amountInput = amountInput.value,
            isMarket = isMarket.value,
            isLong = state.isLong,
            available = state.balance?.available ?: 0.0,
            leverage = state.leverage,
            quoteAsset = config?.quote ?: "",
            maxLeverage = config?.maxLeverage ?: 100,
            priceDecimals = decimals,
            onPriceChange = { priceInput.value = it },
            onAmountChange = { amountInput.value = it },
            onSelectType = { isMarket.value = it },
            onSubmit = {
                val symbol = config?.symbol
                if (symbol != null) {
                    // Empty or unparsable text becomes 0.0. For market orders the price field is
                    // hidden, and whatever priceInput holds is still passed along with isMarket.
                    val price = priceInput.value.toDoubleOrNull() ?: 0.0
                    val quantity = amountInput.value.toDoubleOrNull() ?: 0.0
                    // Launched in viewModelScope, so the order call continues even if this screen
                    // leaves composition. The state passed is the snapshot from the current
                    // composition.
                    viewModel.viewModelScope.launch { viewModel.placeOrder(symbol, isMarket.value, price, quantity, state) }
                }
            },
            isLoading = state.orderLoading
        )
        // Only FuturesPosition entries of state.positions are shown. The close icon goes straight
        // to closePosition with no confirmation step.
        showPositions(state.positions.filterIsInstance<FuturesPosition>(), decimals, viewModel) { viewModel.closePosition(it) }
        // Each position's detail card (entry, size, liquidation, TP/SL); its TP/SL action opens the editor.
        state.positions.filterIsInstance<FuturesPosition>().forEach { position ->
            val colors = ExchangeColorsLocal.current
            Column {
                // The card builder receives the position, a direction colour, a PnL colour (green
                // at zero or above) and decimals. Its result is then invoked with this Column's
                // scope, and its callback stores the chosen position so the TP/SL editor opens.
                PositionCardContent2(position, if (position.isLong) colors.green else colors.red,
                    if (position.unrealizedPnl >= 0.0) colors.green else colors.red, decimals) { tpSlFor.value = it }(this)
            }
        }
        // Tapping an order's close icon cancels it via cancelOrder.
        showOpenOrders(state.openOrders.filterIsInstance<FuturesOpenOrder>(), decimals) { viewModel.cancelOrder(it) }
    }
    // Composed after the main Column so the dialog sits over the page. Confirm first forwards the
    // raw TP and SL strings to setTpSl; both confirm and dismiss then reset tpSlFor to null, which
    // removes the editor.
    tpSlFor.value?.let { position ->
        showTpSlEditor(position, state.ticker.lastPrice, decimals,
            onConfirm = { tp, sl -> viewModel.setTpSl(position, tp, sl); tpSlFor.value = null },
            onDismiss = { tpSlFor.value = null })
    }
    // Confirm applies the slider value through setLeverage and closes; dismiss closes without a
    // change. The dialog is recreated on each opening, so it starts from the current leverage.
    if (showLeverage.value) {
        showLeverageDialog(
            currentLeverage = state.leverage,
            maxLeverage = config?.maxLeverage ?: 100,
            onConfirm = { viewModel.setLeverage(it); showLeverage.value = false },
            onDismiss = { showLeverage.value = false }
        )
    }
}

/**
 * Leverage picker dialog with a live NNx label above a slider; only OK reports the chosen value.
 */
@Composable
internal fun showLeverageDialog(
    currentLeverage: Int,
    maxLeverage: Int,
    onConfirm: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Seeded once from currentLeverage when the dialog enters composition. Later changes to
    // currentLeverage while it is open are not reflected.
    val selectedLeverage = remember { mutableIntStateOf(currentLeverage) }
    ExchangeDialog(
        onDismiss,
        stringResource(R.string.futures_adjust_leverage),
        null,
        {
            Column {
                Text(
                    text = "${selectedLeverage.intValue}x",
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.Size14,
                    fontWeight = FontWeight.Bold
                )
                Slider(
                    value = selectedLeverage.intValue.toFloat(),
                    onValueChange = { selectedLeverage.intValue = it.roundToInt() },
                    valueRange = 1f..maxLeverage.coerceAtLeast(1).toFloat()
                )
            }
        },
        {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // onConfirm receives the last rounded value; Cancel reports nothing.
                Button(onClick = { onConfirm(selectedLeverage.intValue) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    )
}

/**
 * Position list: a header with the count, then one card per position. Each card shows the symbol
 * and leverage in the direction colour, entry price x quantity, and unrealized PnL.
 */
@Composable
internal fun showPositions(
    positions: List<FuturesPosition>,
    decimals: Int,
    viewModel: FuturesViewModel,
    onClose: (FuturesPosition) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ExchangeColorsLocal.current.card)
            .padding(Dimens.CardPadding)
    ) {
        val title = stringResource(R.string.futures_positions_format, positions.size)
        Text(
            text = title,
            color = ExchangeColorsLocal.current.textPrimary,
            fontSize = SizeTokens.Size14,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        // A PnL of exactly 0.0 counts as a gain and shows green. Long positions are accented green
        // and shorts red.
        positions.forEach { position ->
            val pnlColor = if (position.unrealizedPnl >= 0.0) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.red
            val accentColor = if (position.isLong) ExchangeColorsLocal.current.green else ExchangeColorsLocal.current.red
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = ExchangeColorsLocal.current.card)
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${position.symbol} ${position.leverage}x",
                            color = accentColor,
                            fontSize = SizeTokens.Size12,
                            fontWeight = FontWeight.Medium
                        )
                        // Reports the position to onClose; the caller decides what closing means.
                        IconButton(
                            onClick = { onClose(position) },
                            modifier = Modifier.size(32.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                                tint = ExchangeColorsLocal.current.textSecondary
                            )
                        }
                    }
                    Text(
                        text = formatPrice(decimals, position.entryPrice) + " x ${position.quantity}",
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.Size10
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // PnL goes through formatPrice with the price decimals, so it truncates toward
                    // zero: with decimals 2, -3.456 shows as -3.45.
                    Text(
                        text = formatPrice(decimals, position.unrealizedPnl),
                        color = pnlColor,
                        fontSize = SizeTokens.Size12,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * TP/SL dialog. It shows the mark price and two decimal text fields pre-filled from the position.
 * Under each field it previews the PnL if the position closed at the typed price.
 */
@Composable
internal fun showTpSlEditor(
    position: FuturesPosition,
    markPrice: Double,
    decimals: Int,
    onConfirm: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    // Pre-filled through formatPrice, so a stored take-profit of 105.129 with decimals 2 starts as
    // 105.12, and a missing one starts empty. Both inputs are seeded only once per opening of the
    // dialog.
    val takeProfitInput = remember {
        mutableStateOf(
            position.takeProfit?.let { takeProfit ->
                formatPrice(decimals, takeProfit.toDouble())
            } ?: ""
        )
    }
    val stopLossInput = remember {
        mutableStateOf(
            position.stopLoss?.let { stopLoss ->
                formatPrice(decimals, stopLoss.toDouble())
            } ?: ""
        )
    }

    ExchangeDialog(
        onDismiss,
        stringResource(R.string.futures_tp_sl),
        null,
        {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Shows the markPrice passed in, which FuturesContent takes from ticker.lastPrice.
                Text(
                    text = formatPrice(decimals, markPrice),
                    color = ExchangeColorsLocal.current.textSecondary,
                    fontSize = SizeTokens.Size12
                )
                TextField(
                    value = takeProfitInput.value,
                    onValueChange = { takeProfitInput.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true
                )
                // The preview appears only while the text parses as a number. For a long with
                // entry 100 and quantity 2, typing 110 gives 20 via calculatePositionPnl. It is
                // always green here, even when the typed price would mean a loss.
                takeProfitInput.value.toDoubleOrNull()?.let { price ->
                    Text(
                        text = formatPrice(decimals, calculatePositionPnl(position, price)),
                        color = ExchangeColorsLocal.current.green,
                        fontSize = SizeTokens.Size10
                    )
                }
                TextField(
                    value = stopLossInput.value,
                    onValueChange = { stopLossInput.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true
                )
                // Same preview for the stop-loss, always drawn red whatever its sign; for the long
                // above, typing 95 shows -10.
                stopLossInput.value.toDoubleOrNull()?.let { price ->
                    Text(
                        text = formatPrice(decimals, calculatePositionPnl(position, price)),
                        color = ExchangeColorsLocal.current.red,
                        fontSize = SizeTokens.Size10
                    )
                }
            }
        },
        {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // Both strings are passed exactly as typed, empty or unparsable ones included;
                // onConfirm decides how to read them.
                Button(onClick = { onConfirm(takeProfitInput.value, stopLossInput.value) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    )
}

/**
 * Unrealized PnL at a given price. For a long with entry 100, mark 110 and quantity 2, this is
 * (110 - 100) * 2 = 20, whatever the leverage. The same short position gives
 * -20.
 */
fun calculatePositionPnl(position: FuturesPosition, markPrice: Double): Double {
    // The sign flip lets a falling price profit a short: entry 100 and mark 90 give (90 - 100) *
    // -1 = 10 per unit.
    val sign: Double = if (position.isLong) 1.0 else -1.0
    val priceChange: Double = (markPrice - position.entryPrice) * sign
    return position.quantity * priceChange
}

/**
 * Formats a number for display with at most decimals fraction digits, truncated toward zero and
 * without trailing zeros.
 */
fun formatPrice(decimals: Int, value: Double): String {
    // Both 0.0 and -0.0 compare equal to 0.0 here, so both print as 0.
    if (value == 0.0) return "0"
    return try {
        // BigDecimal.valueOf starts from the double's shortest decimal form, so 0.1 stays 0.1
        // rather than its binary expansion. RoundingMode.DOWN then cuts the extra digits: with
        // decimals 2, 1.239 becomes 1.23 and -1.239 becomes -1.23.
        BigDecimal.valueOf(value).setScale(decimals, RoundingMode.DOWN).let { bd ->
            val normalized = if (bd.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                // Drops trailing zeros, so 1.50 becomes 1.5. 100.00 becomes 1E+2 internally, which
                // toPlainString below prints as 100.
                bd.stripTrailingZeros()
            }
            normalized.toPlainString()
        }
    } catch (e: Exception) {
        // Reached when BigDecimal rejects the value, as for NaN or infinity, where String.format
        // prints NaN or Infinity. This path rounds instead of truncating.
        String.format("%.${decimals}f", value)
    }
}
