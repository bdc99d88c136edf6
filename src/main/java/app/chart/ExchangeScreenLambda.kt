/*
 * Renders one of many unrelated Compose fragments, picked by the integer kind given at
 * construction: a k-line period list, futures and grid confirm buttons, KYC content, quick apps, a
 * quant pair list, the spot trading screen, the bottom navigation bar, wallet cards and actions, a
 * local model download panel, an invite code and withdraw screens. Each instance holds three
 * untyped captured values. The render method for its kind casts them to the types it needs, so a
 * caller must pass each kind its values in the expected order and types, or composition throws
 * ClassCastException. Click handlers are small action objects wrapped in remember, so
 * recompositions reuse them until their keys change.
 */
package app.chart

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fasterxml.jackson.databind.deser.std.c1_2
import com.probe.phone.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import org.callavia.phoneos.exchange.model.UserInfo
import org.callavia.phoneos.wallet.PortfolioSnapshot
import app.trade.TradingViewModel
import app.trade.SpotTradingUiState
import app.trade.SpotTradingActions
import app.trade.BestPriceSubmitter as SpotOrderActions
import app.trade.SpotOrderCallbacks
import app.trade.StockHeader as TickerHeader
import app.trade.OrderBookSection as OrderBookPanel
import app.trade.OrderForm
import app.trade.OrderListPanel as OrderHistoryTabs
import app.trade.RecentTradesList
import app.trade.OrderBookSummary as OrderBookList
import app.trade.OpenOrdersList as OpenOrdersOverlay
import app.trade.PairSelectorDialog
import org.callavia.phoneos.exchange.model.SpotOrder
import app.trade.spotTabDivider
import app.presets.CallaViaColors as BottomBarColors
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors
import app.presets.ColorPalette as SheetColors
import app.ui.compose.PrimaryButton
import app.ui.compose.SectionTitle as SectionHeader
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import app.ui.support.ClickHandler
import app.callbacks.ClickCallback
import app.callbacks.PriceSyncTask
import app.support.SelectAction
import app.auth.LoginPromptDialog
import app.navigation.NavRoute
import app.navigation.MineTab
import app.navigation.ProAiTab
import app.navigation.TradeRoute
import app.chains.Chain
import app.chat2.ProAIChatViewModel
import app.chat2.Provider2
import app.wallet4.WalletScreens
import app.wallet4.AgentItem as WalletCardState
import app.wallet4.ConfirmAction as WalletActionClick
import app.wallet4.OpenAddressInExplorer as WalletSecondaryClick
import app.wallet4.WalletActionLabel
import app.wallet4.MultiChainWalletUiState
import app.model2.ModelManager as LocalModelManager
import app.wallet4.ModelAction
import app.wallet4.ProviderSelectAction
import app.wallet4.FormatUtils
import app.wallet5.AccountScreens
import app.wallet5.ShareInviteAction
import app.wallet5.WithdrawConfirmNotice
import app.wallet5.WithdrawUiState
import app.wallet5.WithdrawViewModel2 as WithdrawViewModel
import app.lists.LazyListContent
import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import app.faceverify.ScreenComposables
import androidx.compose.runtime.currentComposer
import app.grid.GridComposables
import app.grid.GridViewModel
import app.grid.GridSubmitAction
import app.grid.GridAction
import app.futures.FuturesComposables
import app.futures.QuickAppClick
import app.dapp.DAppViewModel
import app.dapp.DiscoveryUiState
import app.chat.QuickAppItem
import app.chat.parseHexColor
import app.presets.ColorPalette as QuantColors
import app.quant.QuantDashboardViewModel
import app.quant.QuantUiState
import app.wallet4.AgentItem
import app.icons.AppIcons
import app.model2.ModelState as ModelDownloadState
import app.model2.IdleState as NotDownloaded
import app.model2.DownloadingState as Downloading
import app.model2.LoadedState as Downloaded
import app.model2.ErrorState as DownloadFailed

/**
 * Lambda bodies shared by several screens. The kind selects which body runs.
 */
class ExchangeScreenLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Reorders the arguments to the layout renderQuickApps reads (callback first, view model
     * second, state holder third) and fixes the kind at 4. This lets callers pass them in their
     * natural order.
     */
    constructor(uiState: MutableState<*>, viewModel: DAppViewModel, onOpen: Function2<*, *, *>) :
        this(onOpen, viewModel, uiState, 4)

    /**
     * The cast to Any? makes this delegation resolve to the primary constructor rather than to
     * this overload. Apart from that, the argument order is unchanged.
     */
    constructor(captured1: Any?, captured2: Any?, state: MutableState<*>, kind: Int) :
        this(captured1, captured2, state as Any?, kind)

    /**
     * What arrives in scope depends on the host. Kinds 3 and 6 cast it to PaddingValues and kind
     * 17 casts it to ColumnScope; every other kind ignores it. Any kind outside 0 to 19, including
     * a negative one, falls to the else branch and renders the withdraw confirmation.
     */
    @Composable
    override operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> renderKlinePeriodList()
            1 -> renderFuturesConfirmButtons()
            2 -> renderGridCreateButtons()
            3 -> renderKycContent(scope as PaddingValues)
            4 -> renderQuickApps()
            5 -> renderQuantPairList()
            6 -> spotTradingContent(scope as PaddingValues)
            // Renders nothing in composition; this kind's behaviour is reached only through the
            // three-argument operator below.
            7 -> Unit
            8 -> renderBottomNavBar()
            9 -> renderActionButtons()
            10 -> renderStatColumn()
            11 -> renderNetworkSelector()
            12 -> renderAgentItem()
            13 -> renderPortfolioSnapshot()
            14 -> renderCopyAddressRow()
            15 -> renderProviderSelector()
            16 -> renderModelDownloadStatus()
            17 -> renderTitledSection(scope as ColumnScope)
            18 -> renderInviteCode()
            19 -> renderWithdrawNetwork()
            else -> renderWithdrawConfirm()
        }
    }

    // Kind 7: cancellation callback of a select clause on a buffered channel.
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    operator fun invoke(cause: Throwable, element: Any?, context: CoroutineContext): Any? =
        BufferedChannel.b(captured1, captured2 as BufferedChannel<*>, captured3 as SelectInstance<*>, cause, element, context)

    /**
     * Expects captured1 to be the period callback, captured2 the selected-index holder and
     * captured3 the sheet visibility state. The index, the callback and both holders go to
     * PeriodSelectAction when a row is tapped.
     */
    @Composable
    private fun renderKlinePeriodList() {
        val onPeriodSelected = captured1 as Function2<*, *, *>
        val selectedIndex = captured2 as MutableIntState
        val sheetVisible = captured3 as MutableState<*>
        Text(
            text = stringResource(R.string.spot_kline_period_title),
            modifier = Modifier.padding(horizontal = Dimens.edge, vertical = Dimens.xsmall),
            color = LocalExchangeColors.current.textTertiary,
            fontSize = FontSizes.caption,
        )
        // A row is identified by its position in klinePeriods, not by its label. Reordering that
        // list changes which period a stored index refers to.
        klinePeriods.forEachIndexed { index, period ->
            val label = period.first
            // Example: when selectedIndex holds 2, only the third row gets the primary color,
            // semibold weight and the trailing check icon; every other row uses the plain text
            // style.
            val selected = selectedIndex.intValue == index
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(index, onPeriodSelected) {
                        // The handler is rebuilt only when index or onPeriodSelected changes. A
                        // different selectedIndex or sheetVisible holder passed in later keeps the
                        // handler that was built with the earlier holders.
                        PeriodSelectAction(index, onPeriodSelected, selectedIndex, sheetVisible)
                    })
                    .padding(horizontal = Dimens.edge, vertical = Dimens.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = if (selected) LocalExchangeColors.current.primary else LocalExchangeColors.current.textPrimary,
                    fontSize = FontSizes.body,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
                if (selected) {
                    // Drawn only beside the selected row, so at most one row carries the icon
                    // while the index is within range.
                    Icon(
                        c1_2.g(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = LocalExchangeColors.current.primary,
                    )
                }
            }
        }
        // Gives bottom breathing room below the last period row inside the sheet.
        Spacer(modifier = Modifier.height(Dimens.large))
    }

    /**
     * Expects captured1 to be the confirm function, captured2 the cancel callback and captured3 an
     * amount of any type. The amount is handed unchanged to the ScreenAction built for the confirm
     * button.
     */
    @Composable
    private fun renderFuturesConfirmButtons() {
        val onConfirm = captured1 as Function1<*, *>
        val onCancel = captured2 as () -> Unit
        val amount = captured3
        // The confirm action is remembered per onConfirm only. A new amount captured by a later
        // instance does not rebuild it while onConfirm stays the same object.
        PrimaryButton(
            stringResource(R.string.futures_trading_screen_confirm),
            remember(onConfirm) { ScreenAction(6, onConfirm, amount) },
        )
        Spacer(modifier = Modifier.height(Dimens.xsmall))
        // Cancel calls the captured function directly, without any wrapper object.
        TextButton(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth(),
            content = FuturesComposables.cancelButton,
        )
    }

    /**
     * The state holders are read crosswise: the form state comes from captured3 and the options
     * state from captured2. GridSubmitAction then receives them as form first and options second,
     * so callers must keep this pairing.
     */
    @Composable
    private fun renderGridCreateButtons() {
        val viewModel = captured1 as GridViewModel
        val formState = captured3 as MutableState<*>
        val optionsState = captured2 as MutableState<*>
        PrimaryButton(
            stringResource(R.string.grid_screen_create_686e),
            remember(viewModel) { GridSubmitAction(viewModel, formState, optionsState, 1) },
        )
        Spacer(modifier = Modifier.height(Dimens.xsmall))
        // Cancelling goes through a GridAction built on the same view model, remembered so that
        // recomposition does not allocate a new one.
        TextButton(
            onClick = remember(viewModel) { GridAction(viewModel, 3) },
            modifier = Modifier.fillMaxWidth(),
            content = GridComposables.cancelButton,
        )
    }

    /**
     * Shows exactly one main block, checked in this order: the verified label, the pending
     * face-verify preview, the checking preview, then the editable items. An error message with an
     * action can appear under whichever block won, and the empty-state footer is always drawn
     * last.
     */
    @Composable
    private fun renderKycContent(padding: PaddingValues) {
        // A null UserInfo counts as not verified, so the code falls through to the ui-state
        // checks.
        val info = captured1 as UserInfo?
        val viewModel = captured2 as KycViewModel
        val uiState = captured3 as State<KycUiState>
        // The modifier order matters. The scaffold padding and IME padding apply outside the
        // scroll, so the keyboard shrinks the viewport. The inner 16 by 12 dp padding sits inside
        // the scroll and moves with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            if (info != null && info.isKycVerified) {
                // A verified user without a real name gets the default verified-user string
                // instead.
                ScreenComposables.showLabel(info.realName ?: stringResource(R.string.kyc_default_verified_user), currentComposer as z0.n_2, 0)
            } else if (uiState.value.pendingFaceVerify != null) {
                // A pending face verification outranks isCheckingVerify. When both are set, only
                // the list preview is shown.
                ScreenComposables.showListPreview(0, currentComposer as z0.n_2)
            } else if (uiState.value.isCheckingVerify) {
                ScreenComposables.showDefaultPreview(0, currentComposer as z0.n_2)
            } else {
                ScreenComposables.showItems(uiState.value, viewModel, currentComposer as z0.n_2, 0)
            }
            if (uiState.value.errorMsg != null) {
                Spacer(modifier = Modifier.height(Dimens.small))
                // The not-null assertion is guarded by the errorMsg check on the line above.
                val errorMessage = uiState.value.errorMsg!!
                // The action object is remembered per viewModel and passed as the message's action
                // handler.
                ScreenComposables.showMessageWithAction(errorMessage, remember(viewModel) { androidx.lifecycle.v0_2(10, viewModel) }, currentComposer as z0.n_2, 0)
            }
            Spacer(modifier = Modifier.height(Dimens.medium))
            // Always composed, whatever branch ran above, so the footer sits under every state
            // including the verified one.
            ScreenComposables.showEmptyState(0, currentComposer as z0.n_2)
        }
    }

    /**
     * Expects captured1 to be the open callback, captured2 the DAppViewModel and captured3 the
     * discovery state; the secondary constructor builds this layout. The grid holds at most seven
     * favorites plus a trailing extra tile, laid out four per row.
     */
    @Composable
    private fun renderQuickApps() {
        val uiState = captured3 as State<DiscoveryUiState>
        val viewModel = captured2 as DAppViewModel
        val onOpen = captured1 as Function2<*, *, *>
        // "常用" (frequently used)
        Text(
            text = "\u5e38\u7528",
            modifier = Modifier.padding(start = 18.dp, top = 12.dp, bottom = 6.dp),
            color = LocalExchangeColors.current.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        // Elements that are not DAppFavoriteEntity are dropped before the cap of seven is applied.
        // Example: ten favorites give seven tiles, and together with the extra tile that makes
        // eight, or two full rows.
        val recent = uiState.value.favorites.filterIsInstance<DAppFavoriteEntity>().take(7)
        // Every favorite tile uses the same fixed orange accent; only the name and emoji differ
        // per entry.
        val entries = recent.map { entry ->
            Triple(entry.name, entry.emoji, parseHexColor("#F69155"))
        }
        // Trailing "更多" (more) entry
        val items = entries + Triple("\u66f4\u591a", "+", Color(0xFF9D9C9A))
        Column(modifier = Modifier.padding(horizontal = 14.dp)) {
            // Example: five favorites give six items, chunked into a row of four and a row of two.
            // With no favorites at all, a single row holds only the extra tile.
            items.chunked(4).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Every tile, including the trailing one, gets a QuickAppClick that carries
                    // the trimmed recent list, the view model, the callback and the tile's own
                    // name. The remember keys include the name, so each tile keeps its own
                    // handler.
                    row.forEach { (name, icon, color) ->
                        QuickAppItem(
                            name,
                            icon,
                            color,
                            remember(recent, name, viewModel, onOpen) { QuickAppClick(recent, viewModel, onOpen, name, 1) },
                        )
                    }
                    // Pads short rows with 52 dp spacers so SpaceBetween keeps each tile in the
                    // same column position as in full rows. Example: a row of two gets two
                    // spacers.
                    repeat(4 - row.size) {
                        Spacer(modifier = Modifier.size(52.dp))
                    }
                }
            }
        }
    }

    /**
     * Expects captured1 to be a QuantUiState value rather than a State holder. The list shows the
     * pairs and selection this instance was built with, and a changed selection appears only once
     * a new instance with the newer value is composed.
     */
    @Composable
    private fun renderQuantPairList() {
        val state = captured1 as QuantUiState
        val viewModel = captured2 as QuantDashboardViewModel
        val sheetVisible = captured3 as MutableState<*>
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = Dimens.xlarge)
        ) {
            Text(
                text = stringResource(R.string.quant_v2_select_pair),
                modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.xsmall),
                color = QuantColors.title,
                fontSize = FontSizes.subtitle,
            )
            // A pair is shown as selected when it equals selectedSymbol as a string. If
            // availablePairs held the same string twice, both rows would carry the check mark.
            state.availablePairs.forEach { pair ->
                val selected = pair == state.selectedSymbol
                // Tapping a row builds a ClickCallback with the view model, the pair and the sheet
                // visibility state. It is remembered per view model and pair.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(viewModel, pair) { ClickCallback(viewModel, pair, sheetVisible, 2) })
                        .padding(horizontal = Dimens.medium, vertical = Dimens.small),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = pair,
                        color = if (selected) LocalExchangeColors.current.primary else LocalExchangeColors.current.textPrimary,
                        fontSize = FontSizes.body,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    if (selected) {
                        // A plain check glyph is used here, not the icon the k-line and network
                        // lists use.
                        Text(
                            text = "\u2713",
                            color = LocalExchangeColors.current.primary,
                            fontSize = FontSizes.body,
                        )
                    }
                }
            }
        }
    }

    /**
     * Expects captured1 to be the TradingViewModel, captured2 a CoroutineScope and captured3 the
     * spot state holder. The body picks one of three layouts: a spinner while loading, a centered
     * message when no symbol is chosen, or the full trading UI. The dialogs after that are checked
     * on every pass, whichever layout was drawn.
     */
    @Composable
    private fun spotTradingContent(padding: PaddingValues) {
        val viewModel = captured1 as TradingViewModel
        val scope = captured2 as CoroutineScope
        val uiState = captured3 as State<SpotTradingUiState>
        val state by uiState
        // Copying the symbol into a local val lets the null check below smart-cast it for the rest
        // of the function.
        val currentSymbol = state.selectedSymbol
        val isLoading = state.isLoading

        // Loading takes priority: a spinner shows even when a symbol is already selected.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = LocalExchangeColors.current.primary)
            }
        } else if (currentSymbol == null) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                // The state's error text is shown when present; otherwise the loading string is
                // used.
                Text(
                    text = state.error ?: stringResource(R.string.spot_loading),
                    color = LocalExchangeColors.current.textSecondary,
                    fontSize = FontSizes.body,
                )
            }
        } else {
            // The padding from the scaffold is applied once to the outer column, so the header,
            // tabs and tab bodies all stay inside it.
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Uses displaySymbol when it is set and falls back to the raw symbol. The decimals
                // from the symbol control how the ticker figures are formatted.
                TickerHeader(
                    currentSymbol.displaySymbol ?: currentSymbol.symbol,
                    state.ticker.lastPrice,
                    state.ticker.rose,
                    state.ticker.high,
                    state.ticker.low,
                    state.ticker.baseVol,
                    currentSymbol.priceDecimals,
                    remember(viewModel) { SpotTradingActions(viewModel, 0) },
                )
                // Opens on the trade tab
                val selectedTab = remember { mutableIntStateOf(3) }
                // Positions 0 to 3 here must match the branches of the when below. The remembered
                // default of 3 selects the last title.
                val tabTitles = listOf(
                    stringResource(R.string.spot_tab_kline),
                    stringResource(R.string.spot_tab_orderbook),
                    stringResource(R.string.spot_tab_trades),
                    stringResource(R.string.spot_tab_trade),
                )
                // The indicator indexes tabPositions with the selected tab, so the stored index
                // must stay between 0 and 3.
                TabRow(
                    selectedTabIndex = selectedTab.intValue,
                    containerColor = LocalExchangeColors.current.surface,
                    contentColor = LocalExchangeColors.current.primary,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue])
                        )
                    },
                    divider = spotTabDivider,
                ) {
                    // Tapping a tab writes its index into the remembered state, which recomposes
                    // the when that picks the body.
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = selectedTab.intValue == index,
                            onClick = { selectedTab.intValue = index },
                            text = { Text(title) },
                        )
                    }
                }
                // Tab clicks only ever store 0 to 3, so the else branch is reached only if the
                // state is set elsewhere.
                when (selectedTab.intValue) {
                    0 -> {
                        // weight(1f) comes from the outer ColumnScope and gives this tab body all
                        // the height left under the header and the tab row.
                        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            // The base coin falls back to the text before the first slash.
                            // Example: BTC/USDT gives BTC, and a symbol with no slash is used
                            // whole.
                            KlineChart(
                                state.klines,
                                state.timelinePoints,
                                state.ticker.lastPrice,
                                currentSymbol.symbol,
                                currentSymbol.baseCoin ?: currentSymbol.symbol.substringBefore("/"),
                                0,
                                remember(viewModel) { SpotOrderCallbacks(viewModel, 2) },
                                Modifier.fillMaxWidth().weight(1f),
                            )
                            // The open-orders overlay is drawn only when there are open orders.
                            // Entries that are not SpotOrder are filtered out before display.
                            if (state.openOrders.isNotEmpty()) {
                                OpenOrdersOverlay(
                                    state.openOrders.filterIsInstance<SpotOrder>(),
                                    currentSymbol.priceDecimals,
                                    remember(viewModel) { SpotOrderCallbacks(viewModel, 3) },
                                )
                            }
                        }
                    }
                    // The order book tab is formatted with both price and volume decimals from the
                    // current symbol.
                    1 -> OrderBookList(
                        state.orderBook,
                        currentSymbol.priceDecimals,
                        currentSymbol.volumeDecimals,
                        Modifier.fillMaxWidth().weight(1f),
                    )
                    2 -> RecentTradesList(
                        state.recentTrades,
                        currentSymbol.priceDecimals,
                        Modifier.fillMaxWidth().weight(1f),
                    )
                    // The trade tab scrolls as one column. It holds the order book and order form
                    // side by side, with order history below.
                    3 -> {
                        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                                // Keyed on the symbol, so switching pairs resets the price field
                                // to an empty string.
                                val priceInput = remember(currentSymbol.symbol) { mutableStateOf("") }
                                // LaunchedEffect cancels and restarts the PriceSyncTask whenever
                                // the ticker's symbol, its last price or the selected symbol
                                // changes. The task gets the symbol, the price field and the state
                                // holder.
                                LaunchedEffect(
                                    state.ticker.symbol,
                                    state.ticker.lastPrice,
                                    currentSymbol.symbol,
                                    block = PriceSyncTask(currentSymbol, priceInput, uiState),
                                )
                                Row(modifier = Modifier.fillMaxWidth()) {
                                    // The order book and the form split the row width 0.36 to
                                    // 0.64. Example: on a 360 dp row that is about 129.6 dp and
                                    // 230.4 dp. Both receive a StateUpdate over the same
                                    // priceInput, so they share one price value.
                                    OrderBookPanel(
                                        state.orderBook,
                                        state.ticker.lastPrice,
                                        currentSymbol.priceDecimals,
                                        remember(priceInput) { StateUpdate(priceInput, 13) },
                                        Modifier.weight(0.36f),
                                    )
                                    // Every action here is remembered per view model or per price
                                    // holder. Recomposing on ticker updates therefore reuses the
                                    // same handler objects.
                                    OrderForm(
                                        currentSymbol,
                                        state.ticker,
                                        state.baseBalance,
                                        state.quoteBalance,
                                        state.orderLoading,
                                        state.userId,
                                        priceInput.value,
                                        remember(priceInput) { StateUpdate(priceInput, 14) },
                                        remember(viewModel) { SpotOrderActions(viewModel, 0) },
                                        remember(viewModel) { SpotOrderActions(viewModel, 1) },
                                        remember(viewModel) { SpotTradingActions(viewModel, 5) },
                                        remember(viewModel) { app.trade.TradeStateUpdater(viewModel, 2) },
                                        modifier =
                                        Modifier.weight(0.64f),
                                    )
                                }
                                // A hairline divider separates the order entry area from the order
                                // history below.
                                HorizontalDivider(thickness = 0.5.dp, color = LocalExchangeColors.current.divider)
                                // Open orders and history are both filtered to SpotOrder. Both
                                // tabs receive the same SpotOrderCallbacks built with kind 1.
                                OrderHistoryTabs(
                                    state.openOrders.filterIsInstance<SpotOrder>(),
                                    state.orderHistory.filterIsInstance<SpotOrder>(),
                                    currentSymbol.priceDecimals,
                                    currentSymbol.volumeDecimals,
                                    remember(viewModel) { SpotOrderCallbacks(viewModel, 1) },
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Pair selector dialog
        if (state.showPairSelector && currentSymbol != null) {
            // Shown only when a symbol is present. If showPairSelector is set while no symbol is
            // loaded, nothing appears.
            PairSelectorDialog(
                currentSymbol.symbol,
                state.symbols,
                remember(viewModel) { SpotTradingActions(viewModel, 1) },
                remember(viewModel) { SelectAction(13, viewModel) },
            )
        }

        // Unlike the pair selector, this dialog depends on no symbol and can show over the spinner
        // or the message layout. Only its first handler is keyed on the coroutine scope as well as
        // the view model.
        if (state.showChooseBindDialog) {
            LoginPromptDialog(
                remember(viewModel, scope) { ScreenAction(19, viewModel, scope) },
                remember(viewModel) { SpotTradingActions(viewModel, 2) },
                remember(viewModel) { SpotTradingActions(viewModel, 3) },
                onDismiss = remember(viewModel) { SpotTradingActions(viewModel, 4) },
            )
        }
    }

    /**
     * Expects captured1 to be the bar colors, captured2 the current route string, which may be
     * null, and captured3 a navigation object passed through untouched. Each route in NavRoute.ALL
     * becomes one equal-width tab.
     */
    @Composable
    private fun renderBottomNavBar() {
        val colors = captured1 as BottomBarColors
        val currentRoute = captured2 as String?
        val navController = captured3
        // navigationBarsPadding comes before the fixed 58 dp height. The colored background
        // therefore extends under the system navigation bar while the tab content stays above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.background, RectangleShape)
                .navigationBarsPadding()
                .height(58.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            (NavRoute.ALL as List<NavRoute>).forEach { tab ->
                val selected = when (tab) {
                    is ProAiTab -> currentRoute == tab.path
                    is TradeRoute -> currentRoute == tab.path || currentRoute == "spot_trading"
                        || currentRoute == "futures_trading" || currentRoute == "p2p_trading"
                        || currentRoute == "grid_trading" || currentRoute == "earn"
                        || currentRoute == "quant_dashboard" || currentRoute == "exchange_account"
                        || currentRoute == "exchange_wallet" || currentRoute == "prediction_top"
                        || currentRoute == "prediction_market" || currentRoute == "worldcup_prediction"
                    is MineTab -> currentRoute == tab.path || currentRoute == "exchange_account"
                    else -> currentRoute == tab.path
                }
                // A tab is selected when its own path matches. The trade tab also matches the
                // listed trading routes, and the mine tab also matches exchange_account, so on
                // that route both show as selected. A null route matches none of the literals.
                val tint = if (selected) colors.selected else colors.unselected
                // indication = null removes the ripple, and each tab remembers its own interaction
                // source for that clickable.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember(currentRoute, tab, navController) {
                                // Rebuilt whenever the current route changes, so the handler
                                // always sees the route that was active when the bar was drawn.
                                ClickCallback(currentRoute, tab, navController, 20)
                            },
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The selected state uses startIcon and the unselected state uses endIcon. The
                    // tab name doubles as the content description.
                    Icon(
                        if (selected) tab.startIcon else tab.endIcon,
                        contentDescription = stringResource(tab.nameRes),
                        modifier = Modifier.size(22.dp),
                        tint = tint,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = stringResource(tab.nameRes),
                        color = tint,
                        fontSize = 10.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Expects captured1 to be an action callback, captured2 the wallet card state and captured3 a
     * platform object handed on unchanged to the secondary click. The two buttons share the row
     * width in a 1 to 0.6 ratio.
     */
    @Composable
    private fun renderActionButtons() {
        val onAction = captured1 as Function2<*, *, *>
        val wallet = captured2 as WalletCardState
        val platformService = captured3 as k2.e1_2
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Example of the split: on a 336 dp row, minus the 8 dp gap, the primary button gets
            // 328 × 1/1.6 = 205 dp and the outlined one 123 dp.
            Button(
                onClick = remember(onAction, wallet) { WalletActionClick(onAction, wallet, 0) as () -> Unit },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocalExchangeColors.current.primary),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                WalletActionLabel(wallet)
            }
            val divider = LocalExchangeColors.current.divider
            // The border reuses the default outlined width. A linear gradient of the same color
            // twice draws it as a single solid divider color.
            OutlinedButton(
                onClick = remember(wallet, platformService) { WalletSecondaryClick(wallet, platformService) as () -> Unit },
                modifier = Modifier.weight(0.6f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalExchangeColors.current.textSecondary),
                border = BorderStroke(
                    ButtonDefaults.outlinedButtonBorder().width,
                    Brush.linearGradient(listOf(divider, divider)),
                ),
                contentPadding = PaddingValues(vertical = 12.dp),
                content = WalletScreens.secondaryActionContent,
            )
        }
    }

    /**
     * Expects three strings: a large value, a muted label and a bold caption. Only the caption is
     * limited to one line and ends in an ellipsis when it is too long.
     */
    @Composable
    private fun renderStatColumn() {
        val value = captured1 as String
        val label = captured2 as String
        val caption = captured3 as String
        Column(modifier = Modifier.padding(Dimens.small)) {
            Text(text = value, fontSize = FontSizes.display)
            Spacer(modifier = Modifier.height(Dimens.tiny))
            Text(
                text = label,
                color = LocalExchangeColors.current.textTertiary,
                fontSize = FontSizes.label,
            )
            Text(
                text = caption,
                color = LocalExchangeColors.current.textPrimary,
                fontSize = FontSizes.body,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Expects captured1 to be the chain list, captured2 the selection callback and captured3 the
     * key of the current network. Rows are compared by key, not by name.
     */
    @Composable
    private fun renderNetworkSelector() {
        val availableNetworks = captured1 as List<Chain>
        val onNetworkSelected = captured2 as Function1<*, *>
        val selectedNetworkKey = captured3 as String
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.medium)
                .padding(bottom = Dimens.xlarge)
        ) {
            Text(
                text = stringResource(R.string.eco_select_network),
                color = SheetColors.Text,
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(Dimens.small))
            // An empty list leaves just the title and spacer. Two chains with the same key would
            // both appear selected.
            availableNetworks.forEach { network ->
                val isSelected = network.key == selectedNetworkKey
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember(onNetworkSelected, network) {
                            // The handler is remembered per callback and network. It hands both to
                            // ClickHandler with kind 24.
                            ClickHandler(24, onNetworkSelected, network)
                        })
                        .padding(vertical = Dimens.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = network.name,
                        modifier = Modifier.weight(1f),
                        color = if (isSelected) SheetColors.Highlight else SheetColors.Text,
                        fontSize = FontSizes.body,
                        fontWeight = FontWeight.Medium,
                    )
                    if (isSelected) {
                        // The same icon source as the k-line period list marks the chosen row,
                        // tinted with the sheet highlight color.
                        Icon(
                            c1_2.g(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = SheetColors.Highlight,
                        )
                    }
                }
            }
        }
    }

    /**
     * Expects captured1 to be an AgentItem and both of the other captures to be no-argument
     * callbacks. All three are forwarded to the card in that order.
     */
    @Composable
    private fun renderAgentItem() {
        WalletScreens.AgentItemCard(
            captured1 as AgentItem,
            captured2 as () -> Unit,
            captured3 as () -> Unit,
        )
    }

    /**
     * Passes the snapshot and the currency settings and loading flags from the wallet state
     * through to the summary. The string callback comes from captured3.
     */
    @Composable
    private fun renderPortfolioSnapshot() {
        val portfolio = captured1 as PortfolioSnapshot
        val uiState = captured2 as MultiChainWalletUiState
        val onAction = captured3 as (String) -> Unit
        WalletScreens.PortfolioSummary(
            portfolio,
            uiState.currency,
            uiState.supportedCurrencies,
            onAction,
            uiState.isLoadingPortfolioApi,
            uiState.isStalePortfolio,
        )
    }

    /**
     * Expects captured1 to be a copy function, captured2 an Android Context and captured3 the
     * close callback. Copying goes through a remembered ClickHandler with kind 19, and closing
     * calls the callback directly.
     */
    @Composable
    private fun renderCopyAddressRow() {
        val onCopy = captured1 as Function0<*>
        val context = captured2 as Context
        val onClose = captured3 as () -> Unit
        PrimaryButton(
            stringResource(R.string.wallet_copy_address),
            remember(onCopy, context) { ClickHandler(19, onCopy, context) },
        )
        Spacer(modifier = Modifier.height(Dimens.xsmall))
        TextButton(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            content = WalletScreens.cancelButtonContent,
        )
    }

    /**
     * Expects captured1 to be the chat view model, captured2 the selected-provider state and
     * captured3 the dialog visibility state. Rows follow the enum's declaration order.
     */
    @Composable
    private fun renderProviderSelector() {
        val viewModel = captured1 as ProAIChatViewModel
        val selectedProvider = captured2 as State<Provider2>
        val dialogVisible = captured3 as MutableState<*>

        Provider2.values().forEach { p ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(viewModel, p.ordinal) {
                        // Remembered per provider ordinal, so each row keeps its own
                        // ProviderSelectAction across recompositions.
                        ProviderSelectAction(viewModel, p, dialogVisible, 0)
                    })
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick = null makes the radio button display only. The whole row's clickable
                // handles the selection.
                RadioButton(selected = p == selectedProvider.value, onClick = null)
                Spacer(modifier = Modifier.width(Dimens.small))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = p.label,
                        color = LocalExchangeColors.current.textPrimary,
                        fontSize = FontSizes.body,
                        fontWeight = FontWeight.Medium,
                    )
                    // Descriptions exist only for ordinals 0 and 1. Adding a third Provider2 entry
                    // would make this row throw NoWhenBranchMatchedException during composition
                    // until a branch is added.
                    val description = when (p.ordinal) {
                        0 -> R.string.proai_settings_dialog_qwen
                        1 -> R.string.proai_settings_dialog_gemini
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Text(
                        text = stringResource(description),
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = FontSizes.small,
                    )
                }
            }
        }
    }

    /**
     * Expects captured1 to be the model manager, captured2 the download state and captured3 a
     * mutable state passed only to the delete handler. The panel has a fixed description row, a
     * divider, a status chip with a matching action button, and then extra detail for the
     * downloading and failed states.
     */
    @Composable
    private fun renderModelDownloadStatus() {
        val modelManager = captured1 as LocalModelManager
        val downloadState = captured2 as State<ModelDownloadState>
        val modelState = captured3 as MutableState<*>
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                AppIcons.localModel,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorPalette.Accent,
            )
            Spacer(modifier = Modifier.width(Dimens.medium))
            Column(modifier = Modifier.weight(1f)) {
                // The model name and size text are fixed strings here and are not read from the
                // manager.
                Text(
                    text = "Qwen2-0.5B-Instruct (Q4_K_M)",
                    color = ColorPalette.TextPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(
                    text = "~394MB \u2022 Faster responses, works offline",
                    color = ColorPalette.TextSecondary,
                    fontSize = FontSizes.caption,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = ColorPalette.Divider)
        Column(modifier = Modifier.fillMaxWidth().padding(Dimens.medium)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Example: a Downloading state with progress 42 produces the text Downloading 42%
                // in the progress color. The other states map to fixed labels and colors.
                val (statusText, statusColor) = when (val current = downloadState.value) {
                    is NotDownloaded -> "Not Downloaded" to ColorPalette.TextSecondary
                    is Downloading -> "Downloading ${current.progress}%" to ColorPalette.Progress
                    is Downloaded -> "Ready" to ColorPalette.Success
                    is DownloadFailed -> "Error" to ColorPalette.Error
                }
                // The chip background is the status color at 15 percent alpha, so the text and
                // background always share a hue.
                Surface(shape = RoundedCornerShape(12.dp), color = statusColor.copy(alpha = 0.15f)) {
                    Text(text = statusText, color = statusColor)
                }
                // Not downloaded and failed share one button built with ModelAction kind 2.
                // Downloading uses kind 3. Downloaded uses a ClickHandler with kind 27 that also
                // receives the captured model state.
                when (downloadState.value) {
                    is NotDownloaded, is DownloadFailed -> Button(
                        onClick = remember(modelManager) { ModelAction(modelManager, 2) },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Success),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = WalletScreens.downloadModelContent,
                    )
                    is Downloading -> OutlinedButton(
                        onClick = remember(modelManager) { ModelAction(modelManager, 3) },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.Progress),
                        border = BorderStroke(1.dp, ColorPalette.Progress),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = WalletScreens.cancelDownloadContent,
                    )
                    is Downloaded -> OutlinedButton(
                        onClick = remember(modelManager) { ClickHandler(27, modelManager, modelState) },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.Error),
                        border = BorderStroke(1.dp, ColorPalette.Error),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = WalletScreens.deleteModelContent,
                    )
                }
            }
            if (downloadState.value is Downloading) {
                val progressPercent = (downloadState.value as Downloading).progress
                // Example: progress 42 becomes 0.42f and any negative value becomes 0f, an empty
                // bar. Values above 100 are not clamped here.
                val progress = if (progressPercent >= 0) progressPercent / 100f else 0f
                Spacer(modifier = Modifier.height(Dimens.xsmall))
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.Progress,
                    trackColor = ColorPalette.Divider,
                )
                val downloading = downloadState.value as Downloading
                val totalBytes = downloading.totalBytes
                // The byte counter is shown only when a positive total is known. An unknown or
                // zero total leaves just the bar.
                if (totalBytes > 0L) {
                    Text(
                        text = FormatUtils.formatBytes(downloading.downloadedBytes) + " / " + FormatUtils.formatBytes(totalBytes),
                        modifier = Modifier.padding(top = 4.dp),
                        color = ColorPalette.TextSecondary,
                        fontSize = FontSizes.small,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // A failed download shows its message under the status row, in addition to the retry
            // button above.
            if (downloadState.value is DownloadFailed) {
                Spacer(modifier = Modifier.height(6.dp))
                val message = (downloadState.value as DownloadFailed).message
                Text(
                    text = message,
                    color = ColorPalette.Error,
                    fontSize = FontSizes.small,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * Expects captured1 to be a title and captured2 and captured3 to be ColumnScope content
     * lambdas. Both lambdas are called with the scope passed into invoke, so they can use the host
     * column's modifiers such as weight.
     */
    @Composable
    private fun renderTitledSection(scope: ColumnScope) {
        val title = captured1 as String
        val content = captured2 as @Composable ColumnScope.() -> Unit
        val footer = captured3 as @Composable ColumnScope.() -> Unit
        SectionHeader(title)
        Spacer(modifier = Modifier.height(Dimens.small))
        content(scope)
        Spacer(modifier = Modifier.height(Dimens.medium))
        footer(scope)
    }

    /**
     * Expects captured1 to be the code, captured2 a Context and captured3 the invite link. The
     * copy action gets the code label and the code, while the share action gets the code and the
     * link.
     */
    @Composable
    private fun renderInviteCode() {
        val code = captured1 as String
        val context = captured2 as Context
        val inviteLink = captured3 as String
        Column(
            modifier = Modifier.padding(Dimens.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.account_invite_my_code),
                color = LocalExchangeColors.current.textSecondary,
                fontSize = FontSizes.caption,
            )
            Spacer(modifier = Modifier.height(Dimens.xsmall))
            Text(
                text = code,
                color = ColorPalette.Brand,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            )
            Spacer(modifier = Modifier.height(Dimens.small))
            val codeLabel = stringResource(R.string.account_invite_label_code)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The actions are remembered on their inputs and then called from fresh lambdas,
                // so the button callbacks change each pass while the action objects stay the same.
                val copyAction = remember(context, codeLabel, code) { ShareInviteAction(context, codeLabel, code, 1) }
                OutlinedButton(
                    onClick = { copyAction.invoke() },
                    shape = RoundedCornerShape(8.dp),
                    content = AccountScreens.copyCodeContent,
                )
                val shareAction = remember(context, code, inviteLink) { ShareInviteAction(context, code, inviteLink, 2) }
                Button(
                    onClick = { shareAction.invoke() },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Brand),
                    content = AccountScreens.shareCodeContent,
                )
            }
        }
    }

    /**
     * Note the capture order: the network list is captured1, the view model captured2 and the
     * state holder captured3. The title row is drawn in every state.
     */
    @Composable
    private fun renderWithdrawNetwork() {
        val networks = captured1 as List<*>
        val uiState = captured3 as State<WithdrawUiState>
        val viewModel = captured2 as WithdrawViewModel

        Column(modifier = Modifier.padding(Dimens.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(24.dp),
                    shape = CircleShape,
                    color = ColorPalette.Brand,
                    content = AccountScreens.networkIconContent,
                )
                Spacer(modifier = Modifier.width(Dimens.xsmall))
                Text(
                    text = stringResource(R.string.withdraw_network),
                    color = LocalExchangeColors.current.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier = Modifier.height(Dimens.xsmall))

            // An empty list shows the unavailable text only after loading has finished. While
            // loading it shows nothing under the title.
            if (networks.isEmpty()) {
                if (!uiState.value.isLoading) {
                    Text(
                        text = stringResource(R.string.withdraw_unavailable),
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = FontSizes.small,
                    )
                }
            } else {
                // The list content is remembered on the network list, the state holder and the
                // view model. It is rebuilt only when one of those objects is replaced.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(networks, uiState, viewModel) { LazyListContent(networks, viewModel, uiState, 26) },
                )
            }
        }
    }

    /**
     * Expects captured1 to be a WithdrawUiState value, captured2 the view model and captured3 the
     * address tail to display. The form shows a notice card, the full address with its tail, the
     * amount, and a field where the user types the tail back.
     */
    @Composable
    private fun renderWithdrawConfirm() {
        val state = captured1 as WithdrawUiState
        val viewModel = captured2 as WithdrawViewModel
        val addressTail = captured3 as String
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.Info.copy(alpha = 0.1f)),
            ) {
                // The notice card tints the Info color to 10 percent alpha behind the confirm
                // notice for this state.
                WithdrawConfirmNotice(state)
            }
            Column {
                // "接收地址" (receiving address)
                Text(
                    text = "\u63a5\u6536\u5730\u5740",
                    color = LocalExchangeColors.current.textSecondary,
                    fontSize = FontSizes.caption,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = state.address,
                    color = LocalExchangeColors.current.textPrimary,
                    fontSize = FontSizes.subtitle,
                    fontFamily = FontFamily.Monospace,
                )
                Spacer(modifier = Modifier.height(6.dp))
                // "末 6 位: " (last 6 characters)
                Text(
                    text = "\u672b 6 \u4f4d: " + addressTail,
                    color = ColorPalette.Brand,
                    fontSize = FontSizes.body,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // "金额" (amount)
                Text(
                    text = "\u91d1\u989d",
                    color = LocalExchangeColors.current.textSecondary,
                    fontSize = FontSizes.caption,
                )
                // The amount and coin are joined with a single space, so the text shows exactly
                // what the state holds, with no formatting.
                Text(
                    text = state.amount + " " + state.selectedCoin,
                    color = LocalExchangeColors.current.textPrimary,
                    fontSize = FontSizes.body,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                )
            }
            val confirmError = state.confirmError
            // Each keystroke goes to updateConfirmTail, and the field shows whatever
            // confirmAddressTail the state holds. A non-null confirmError turns on the error color
            // and adds the supporting text; with no error the supporting slot is absent.
            OutlinedTextField(
                value = state.confirmAddressTail,
                onValueChange = viewModel::updateConfirmTail,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(fontFamily = FontFamily.Monospace),
                label = AccountScreens.confirmTailLabel,
                supportingText = if (confirmError == null) null else {
                    { Text(confirmError) }
                },
                isError = confirmError != null,
                singleLine = true,
            )
        }
    }
}
