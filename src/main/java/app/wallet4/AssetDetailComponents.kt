/*
 * Renders an asset's detail screen with a header, send/receive/swap/buy buttons and allocation
 * rows, plus a chain-picker bottom sheet and a price sparkline drawn on a canvas.
 * AssetDetailScreen asks AssetDetailViewModel to load the symbol and reads the asset fields and
 * favorite flag from its state. The wallet view model supplies per-chain balances and the wallet
 * type. From those balances the screen derives the chains holding the asset, which decide whether
 * Send goes straight to a chain or opens ChainPickerSheet first. The smaller composables take
 * plain values and callbacks and read colors from the app theme.
 */
package app.wallet4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.wallet.BalanceViewModel as AssetDetailViewModel
import app.wallet.ChainBreakdown
import app.wallet.AddressSource
import com.probe.phone.R
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

// Fallback series shown by the sparkline when no price history is available.
val samplePrices = listOf(100.0, 102.3, 101.7, 103.4, 102.1, 104.0, 103.5, 105.2, 104.6, 106.1, 105.5, 107.0, 106.4)

@Composable
fun AssetHeaderRow() {
    Row(
        Modifier.padding(horizontal = 20.dp, vertical = 12.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetDetailScreen(
    symbol: String,
    onBack: () -> Unit,
    onSend: (String, String) -> Unit,
    onReceive: (String) -> Unit,
    onSwap: (String) -> Unit,
    onBuy: (String) -> Unit,
    viewModel: AssetDetailViewModel = hiltViewModel(),
    walletViewModel: PortfolioViewModel = hiltViewModel(),
) {
    // state is kept as a State object and read through .value at each use, so every read below
    // sees the latest value the view model has emitted.
    val state = viewModel.state.collectAsState()
    val walletState by walletViewModel.uiState.collectAsState()
    // An imported wallet disables only the Send button; the other actions stay enabled.
    val isImported = walletState.ecoMode == AddressSource.IMPORTED

    // Keyed on symbol, so the load runs on first composition and again only when a different
    // symbol is passed; recompositions alone do not reload.
    LaunchedEffect(symbol) {
        viewModel.load(symbol)
    }

    // Held across recompositions; set by onSendClick and cleared by dismissing the sheet or
    // choosing a chain.
    var showChainPicker by remember { mutableStateOf(false) }

    // Chains on which the wallet holds a positive balance of this asset.
    val holdings = remember(walletState.chainBalances, symbol) {
        val list = ArrayList<ChainHolding>()
        // Each entry pairs a chain id with that chain's balances; the asset is looked up in both
        // the native balance and the token list.
        for ((chainId, balance) in walletState.chainBalances) {
            // A case-insensitive match on the native symbol wins, so the token list is consulted
            // only when the symbol is not the chain's native coin, and then the first matching
            // token is used.
            val amount = if (balance.symbol.equals(symbol, ignoreCase = true)) {
                balance.balance
            } else {
                balance.tokens.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }?.balance
            }
            // Amounts are strings, so commas are stripped before parsing: "1,250.5" becomes 1250.5
            // and is kept. A string that fails to parse counts as 0.0 and, like a null or zero
            // amount, leaves the chain out.
            val holding = if (amount != null && (amount.replace(",", "").toDoubleOrNull() ?: 0.0) > 0.0) {
                ChainHolding(chainId, balance.chain.name, amount)
            } else {
                null
            }
            if (holding != null) {
                list.add(holding)
            }
        }
        list
    }

    // Remembered on holdings, onSend and symbol so the lambda captures current values. Exactly one
    // holding sends on that chain directly; zero or several holdings open the picker instead, and
    // with zero the sheet shows only the symbol heading.
    val onSendClick: () -> Unit = remember(holdings, onSend, symbol) {
        {
            if (holdings.size == 1) onSend(symbol, holdings.first().chainId) else showChainPicker = true
        }
    }

    // The sheet is composed only while the flag is set; choosing a chain clears the flag before
    // calling onSend, so the sheet closes as the send starts.
    if (showChainPicker) {
        ChainPickerSheet(
            symbol = symbol,
            holdings = holdings,
            onDismiss = { showChainPicker = false },
            onSelect = { chainId ->
                showChainPicker = false
                onSend(symbol, chainId)
            },
        )
    }

    val colors = LocalAppColors.current
    // A fixed header row sits on top and the LazyColumn takes the remaining height through its
    // weight.
    Column(Modifier.fillMaxSize().background(colors.surface)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.surface)
                    .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(12.dp))
                    .clickable { onBack() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = LocalAppColors.current.textPrimary,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    state.value.symbol.uppercase(),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The subtitle is formatted from a string resource with the asset name and the
                // number of allocations.
                Text(
                    stringResource(
                        R.string.assetdetail_subtitle_fmt,
                        state.value.name,
                        state.value.chains.size,
                    ),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 11.sp,
                )
            }
            // Tapping the star only asks the view model to toggle; the icon and its accent tint
            // follow isFavorite in the state it emits next.
            Box(
                Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.surface)
                    .border(1.dp, LocalAppColors.current.border, CircleShape)
                    .clickable { viewModel.toggleFavorite() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    if (state.value.bookmarked) Icons.Filled.Star else Icons.Outlined.StarBorder,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = if (state.value.bookmarked) LocalAppColors.current.accent else LocalAppColors.current.textPrimary,
                )
            }
        }
        // The action buttons scroll with the list as its first item, followed by one AllocationRow
        // per allocation.
        LazyColumn(Modifier.weight(1f)) {
            item {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Send uses the remembered onSendClick so the chain choice above applies; the
                    // other buttons pass the symbol from the loaded state, not the symbol
                    // parameter.
                    ActionButton(Icons.Filled.ArrowUpward, "Send", enabled = !isImported, onClick = onSendClick)
                    ActionButton(Icons.Filled.ArrowDownward, "Receive") { onReceive(state.value.symbol) }
                    ActionButton(Icons.Filled.SwapHoriz, "Swap") { onSwap(state.value.symbol) }
                    ActionButton(Icons.Filled.Add, "Buy") { onBuy(state.value.symbol) }
                }
            }
            items(state.value.chains) { AllocationRow(it as ChainBreakdown) }
        }
    }
}

@Composable
fun AllocationRow(item: ChainBreakdown) {
    val colors = LocalAppColors.current
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 14.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A circular badge in the item's own color, showing its symbol in white.
        Box(
            Modifier.size(36.dp).clip(CircleShape).background(item.color.a),
            contentAlignment = Alignment.Center,
        ) {
            Text(item.symbol, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.chainName, color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .clip(RoundedCornerShape(99.dp))
                    .background(colors.track),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The fill is percent over 100 of the track's width, so an allocation of 25 fills
                // a quarter of it, drawn in the same color as the badge.
                Box(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(item.pct.toFloat() / 100f)
                        .background(item.color.a),
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // Value and percent are right-aligned in a monospace font so digits line up from row to
        // row.
        Column(horizontalAlignment = Alignment.End) {
            Text(
                item.balance,
                color = colors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
            )
            Text(
                "${item.pct}%",
                color = colors.textMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
            )
        }
    }
}

/**
 * A round icon button over a text label. selected fills and outlines the circle with the accent
 * color and tints the icon white; the enabled flag is applied to the whole column, so the label is
 * dimmed together with the icon.
 */
@Composable
fun ActionButton(
    icon: ImageVector,
    label: String,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Disabled buttons are dimmed and not clickable.
    val modifier = if (enabled) Modifier.clickable(onClick = onClick) else Modifier.alpha(0.35f)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(if (selected) LocalAppColors.current.accent else LocalAppColors.current.surface)
                .border(
                    1.dp,
                    if (selected) LocalAppColors.current.accent else LocalAppColors.current.border,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (selected) Color.White else LocalAppColors.current.textPrimary,
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            label,
            color = LocalAppColors.current.textPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * One action of an asset's action row (AssetActionsLambda, UserMessage mode 0): the round button
 * of [ActionButton], filled when [isPrimary], dimmed and not clickable when [disabled].
 */
@Composable
fun StatItem(
    icon: ImageVector,
    label: String,
    isPrimary: Boolean = false,
    disabled: Boolean = false,
    onClick: () -> Unit,
) = ActionButton(icon, label, isPrimary, !disabled, onClick)

/**
 * Lists one row per holding with its chain name and amount. It keeps no visibility state and stays
 * on screen as long as the caller composes it, so AssetDetailScreen clears its own flag in both
 * onDismiss and onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChainPickerSheet(
    symbol: String,
    holdings: List<ChainHolding>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = LocalAppColors.current.surface,
    ) {
        Text(
            symbol,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = LocalAppColors.current.textPrimary,
            fontWeight = FontWeight.Bold,
        )
        // The click handler sits before the padding so the whole padded row is tappable; it
        // reports the chain id, not the displayed name.
        holdings.forEach { holding ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(holding.chainId) }
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(holding.chainName, Modifier.weight(1f), color = LocalAppColors.current.textPrimary)
                Text(holding.amount, color = LocalAppColors.current.textSecondary)
            }
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * A titled list with a way back: a back arrow ([onBack]) beside [title], then one row per item (its text);
 * a tap on a row passes the item to [onSelect].
 */
@Composable
fun Header(title: String, items: List<*>, onBack: () -> Unit, onSelect: (Any?) -> Any?) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back), modifier = Modifier.clickable { onBack() })
            Text(title, color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Bold)
        }
        items.forEach { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 20.dp, vertical = 14.dp))
        }
    }
}

/**
 * Draws prices as a polyline scaled to fill the canvas: the lowest price touches the bottom edge
 * and the highest touches the top.
 */
@Composable
fun PriceSparkline(
    prices: List<Double>,
    color: Color,
    modifier: Modifier,
) {
    // An empty list falls back to samplePrices, so min and max below always run on a non-empty
    // list.
    val data = if (prices.isEmpty()) samplePrices else prices
    Canvas(modifier) {
        val min = data.min()
        val max = data.max()
        // A flat series has zero spread; using 1.0 avoids dividing by zero and draws every point
        // on the bottom edge.
        val range = if (max - min > 0.0) max - min else 1.0
        // Points are spaced evenly across the width, the last landing on the right edge. With one
        // price the divisor is raised from 0 to 1, giving a single moveTo and no visible line.
        val step = size.width / (data.size - 1).coerceAtLeast(1)
        val path = Path()
        data.forEachIndexed { index, value ->
            val x = index * step
            // Canvas y grows downward, so the scaled value is subtracted from the height. With min
            // 100, max 107 and height 70, a price of 103.5 gives 3.5 / 7 * 70 = 35, placing it at
            // mid-height.
            val y = size.height - ((value - min) / range * size.height).toFloat()
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // The stroke is 2 dp converted to pixels, so the line keeps its thickness across screen
        // densities.
        drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
    }
}
