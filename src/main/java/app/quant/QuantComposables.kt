/*
 * Draws the quant trading screens in Jetpack Compose. QuantScreen collects the view model's state
 * and, by load phase and a saved tab string, shows a spinner, an error with retry, or one of four
 * views: overview, investment form, bot detail or the full bot list. Every view reads the same
 * QuantUiState snapshot and sends user actions back to QuantDashboardViewModel, so any change
 * returns only as a new state that recomposes the tree. Navigation stays local: tab and selectedId
 * live in rememberSaveable and are set by callbacks handed to child composables. ContentPanel,
 * StatRow, StatusBadge, SectionHeader and PriceChart give cards, figures and the curve a common
 * look, and two dialogs are drawn over whichever view is showing.
 */
@file:JvmName("QuantComposables")

package app.quant

import androidx.compose.foundation.Canvas
import app.presets.CallaViaTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.probe.phone.R
import app.quant2.Curve2Engine
import app.ui.compose.ConfirmDialog
import app.ui.compose.PrimaryButton
import quant.QuantPreset
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.Dimens as Spacing
import app.presets.SizeTokens as TextSizes

/**
 * Three colour stops for the gradient behind the overview's summary box and the detail page's
 * header box; Brush.linearGradient spreads them in list order.
 */
val gradientColors = listOf(
    Color(0xFF2B2F5C),
    Color(0xFF1E2142),
    Color(0xFF15172B)
)

/**
 * One muted tone shared by labels, section headers, link arrows, status badge borders and the
 * resume button, so changing it restyles all of them at once.
 */
val accentColor = Color(0xFF888F98)

/**
 * Formats with grouping separators and exactly two decimals in the default locale; for example
 * 1234.567 becomes 1,234.57 where the locale groups with commas and uses a dot, and a negative
 * value keeps its minus sign.
 */
fun formatAmount(v: Double): String =
    "%,.2f".format(v)

/**
 * Prefixes a plus sign to the two-decimal formatting of 0.0, so every call returns the same text,
 * "+0.00" under a dot-decimal locale; the overview summary uses it twice and the detail header
 * once.
 */
fun formatChange(): String = "+" + "%,.2f".format(0.0)

/**
 * A row holding only a back arrow. The caller's modifier comes first in the chain, so padding that
 * a caller passes (MyBotsTab adds horizontal padding) applies before this row's own vertical
 * padding.
 */
@Composable
fun QuantTopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = LocalAppColors.current.textPrimary
            )
        }
    }
}

/**
 * One row per bot, with its symbol on the left and its status badge on the right. Because
 * clickable comes before padding in the chain, taps on the padding also reach onClick.
 */
@Composable
fun MyBotCard(
    bot: QuantStrategy,
    onClick: () -> Unit,
) {
    ContentPanel {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(Spacing.xl),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = bot.symbol,
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.body,
                fontWeight = FontWeight.SemiBold
            )
            StatusBadge(status = bot.status)
        }
    }
}

/**
 * Overview as one vertically scrolling column: position summary and stats, up to three of the
 * user's bots with a link to the full list, then a card for each recommended preset. It never
 * changes navigation itself; each tap goes to a callback, carrying a bot id for detail or a preset
 * type, which may be null, for the create form.
 */
@Composable
fun TabsContent(
    state: QuantUiState,
    onOpenCreate: (String?) -> Unit,
    onViewAllBots: () -> Unit,
    onOpenDetail: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.lg)
    ) {
        Spacer(Modifier.height(Spacing.md))
        PositionSummary(state = state)
        Spacer(Modifier.height(Spacing.md))
        SummaryStats(state = state)

        Spacer(Modifier.height(Spacing.lg))
        SectionHeader(
            title = stringResource(R.string.quant_v2_tab_mybots),
            actionText = stringResource(R.string.quant_v2_all),
            onAction = onViewAllBots
        )
        Spacer(Modifier.height(Spacing.sm))

        // With no bots a muted message card replaces the list, while the section header and its
        // link to the full list still show.
        if (state.bots.isEmpty()) {
            ContentPanel {
                Text(
                    text = stringResource(R.string.quant_v2_mybots_empty),
                    modifier = Modifier.padding(Spacing.xl),
                    color = LocalAppColors.current.textMuted,
                    fontSize = TextSizes.label
                )
            }
        } else {
            // Only the first three bots are shown on the overview
            for (bot in state.bots.take(3)) {
                // The id is captured in each loop iteration, so every card opens the detail page
                // of its own bot.
                MyBotCard(bot = bot, onClick = { onOpenDetail(bot.id) })
                Spacer(Modifier.height(Spacing.sm))
            }
        }

        Spacer(Modifier.height(Spacing.lg))
        SectionHeader(title = stringResource(R.string.quant_v2_recommend_title))
        Spacer(Modifier.height(Spacing.sm))

        // Every preset gets a card, with no cap; its type string, possibly null, becomes
        // selectedId in QuantScreen, which then looks the preset up again by type.
        for (preset in state.presets) {
            BotCard(appBot = preset, onClick = { onOpenCreate(preset.type) })
            Spacer(Modifier.height(Spacing.sm))
        }
        Spacer(Modifier.height(Spacing.xl))
    }
}

/**
 * Create-bot form: pick a trading pair, enter an amount, tick the agreement box and start. The
 * pair choice and the typed amount go straight to the view model and come back through state, so
 * only the agreement tick, the sheet's visibility and the started flag live in this composable.
 * The start button is enabled only when nothing is busy, the box is ticked, a preset exists and
 * the parsed amount does not exceed the quote balance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvestmentForm(
    state: QuantUiState,
    viewModel: QuantDashboardViewModel,
    preset: QuantPreset?,
    onBack: () -> Unit,
) {
    // Keyed on the pair list, so it runs again whenever a new list arrives. It picks the first
    // pair only while none is selected, which leaves a user's choice alone, and does nothing when
    // the list is empty.
    LaunchedEffect(state.availablePairs) {
        if (state.selectedSymbol == null) {
            state.availablePairs.firstOrNull()?.let { viewModel.selectSymbol(it) }
        }
    }
    // Saved across configuration changes, unlike the sheet flag below, so recreating the screen
    // keeps the tick but closes the pair sheet.
    var agreed by rememberSaveable { mutableStateOf(false) }
    var showPairSheet by remember { mutableStateOf(false) }
    // The caller's preset wins, otherwise the first one in state; with no presets at all the name
    // header is skipped and the start button stays disabled.
    val selectedPreset = preset ?: state.presets.firstOrNull()
    // A bot this form started closes it, back to the dashboard that lists it (the form's first values
    // again, as SwitchAction 15 resets it); a refused start is shown under the button. An earlier
    // action's result (a bot stopped on its page) can still be the state the form first reads.
    var started by remember { mutableStateOf(false) }
    // Runs on first composition and again whenever lastActionOk changes. The started flag is set
    // only by this form's start button, so a leftover true does nothing here. resetForm comes
    // before onBack so the fields are already cleared when the overview shows.
    LaunchedEffect(state.lastActionOk) {
        if (started && state.lastActionOk == true) {
            viewModel.resetForm()
            onBack()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.lg)
    ) {
        QuantTopBar(onBack = onBack)

        if (selectedPreset != null) {
            // The title falls back from name to type, then to a double dash when both are null.
            Text(
                text = selectedPreset.name ?: selectedPreset.type ?: "--",
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.headline,
                fontWeight = FontWeight.Bold
            )
            val description = selectedPreset.description
            if (description != null) {
                Text(
                    text = description,
                    color = LocalAppColors.current.textSecondary,
                    fontSize = TextSizes.caption
                )
            }
            Spacer(Modifier.height(Spacing.md))
        }

        Text(
            text = stringResource(R.string.quant_v2_select_pair),
            color = accentColor,
            fontSize = TextSizes.caption
        )
        Spacer(Modifier.height(Spacing.sm))

        // Pair selector; tapping opens the pair bottom sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(CallaViaTheme.ThemeCompositionLocal.current.surface)
                .border(Dimens.borderWidth, CallaViaTheme.ThemeCompositionLocal.current.border, RoundedCornerShape(Dimens.cornerRadius))
                .clickable { showPairSheet = true }
                .padding(horizontal = Spacing.md, vertical = Spacing.md)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows a double dash until the effect above or a tap in the sheet selects a pair.
                Text(
                    text = state.selectedSymbol ?: "--",
                    color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                    fontSize = TextSizes.body,
                    fontWeight = FontWeight.SemiBold
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                )
            }
        }

        // The sheet is composed only while the flag is set; dismissing it by swipe or an outside
        // tap clears the flag through onDismissRequest.
        if (showPairSheet) {
            // The sheet state is remembered inside this branch, so each opening starts from a
            // fresh state.
            ModalBottomSheet(
                onDismissRequest = { showPairSheet = false },
                sheetState = rememberModalBottomSheetState(),
                containerColor = CallaViaTheme.ThemeCompositionLocal.current.surface
            ) {
                // One tappable row per pair; a tap selects it in the view model and closes the
                // sheet in the same click, and the selector text updates when the new state
                // arrives.
                for (pair in state.availablePairs) {
                    Text(
                        text = pair,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                viewModel.selectSymbol(pair)
                                showPairSheet = false
                            }
                            .padding(Spacing.lg),
                        color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                        fontSize = TextSizes.body
                    )
                }
            }
        }
        Spacer(Modifier.height(Spacing.md))

        // Each keystroke goes as-is to updateInvestment, and the field shows only what the view
        // model stores back in investmentInput. The decimal keyboard is a hint to the input method
        // and does not stop non-numeric text.
        OutlinedTextField(
            value = state.investmentInput,
            onValueChange = viewModel::updateInvestment,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("0.00") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        Spacer(Modifier.height(Spacing.xs))

        val amount = state.investmentInput.toDoubleOrNull()
        val exceedsBalance = amount != null && amount > state.quoteBalance

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.quant_v2_available),
                color = accentColor,
                fontSize = TextSizes.caption
            )
            // The quote coin follows after a space, or nothing when it is null, and the figure
            // switches to the negative colour while the entered amount is above it.
            Text(
                text = formatAmount(state.quoteBalance) + " " + (state.quoteCoin ?: ""),
                color = if (exceedsBalance) CallaViaTheme.ThemeCompositionLocal.current.negative else CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                fontSize = TextSizes.caption,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (exceedsBalance) {
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.quant_v2_insufficient),
                color = CallaViaTheme.ThemeCompositionLocal.current.negative,
                fontSize = TextSizes.caption
            )
        }
        Spacer(Modifier.height(Spacing.md))

        // The agreement checkbox sits alone in a panel; its tick must be set before start is
        // enabled.
        ContentPanel {
            Row(
                modifier = Modifier.padding(Spacing.sm),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(checked = agreed, onCheckedChange = { agreed = it })
            }
        }
        Spacer(Modifier.height(Spacing.md))

        // started is set before createBot so the effect above can tell this form's result from an
        // older one; busy both disables the button and puts it in its loading state.
        PrimaryButton(
            text = stringResource(R.string.quant_v2_start_btn),
            onClick = { selectedPreset?.let { started = true; viewModel.createBot(it) } },
            enabled = !state.busy && agreed && selectedPreset != null && !exceedsBalance,
            loading = state.busy
        )
        // Shown only for an explicit false, since null means no result yet; a present rawError is
        // shown through toString, otherwise the generic message.
        if (state.lastActionOk == false) {
            Spacer(Modifier.height(Spacing.xs))
            Text(
                text = state.rawError?.toString() ?: stringResource(R.string.quant_v2_error_generic),
                color = CallaViaTheme.ThemeCompositionLocal.current.negative,
                fontSize = TextSizes.caption
            )
        }
        Spacer(Modifier.height(Spacing.xl))
    }
}

/**
 * Detail page for one bot. The symbol comes from looking the id up in state.bots, while status
 * comes from state.detailRuntime and the invested figure from state.detailPerf, so each part fills
 * in independently and a bot missing from the list still shows status and figures beside a double
 * dash. The two buttons pass the bot id to DashboardAction with different numeric arguments.
 */
@Composable
fun DetailContent(
    state: QuantUiState,
    viewModel: QuantDashboardViewModel,
    botId: String,
    onBack: () -> Unit,
) {
    // The bot the page is about (its pair), its status and performance as runStatus read them.
    val bot = state.bots.firstOrNull { it.id == botId }
    // Null until runtime data is in state; a null status shows a double dash in the badge and,
    // being different from "running", keeps the resume button visible.
    val status = state.detailRuntime?.status
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.lg)
    ) {
        QuantTopBar(onBack = onBack)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.linearGradient(gradientColors))
        ) {
            Column(modifier = Modifier.padding(Spacing.xl)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = bot?.symbol ?: "--",
                        color = Color.White,
                        fontSize = TextSizes.title,
                        fontWeight = FontWeight.Bold
                    )
                    StatusBadge(status = status)
                }
                Spacer(Modifier.height(Spacing.sm))
                Text(
                    text = formatChange(),
                    color = Color.White,
                    fontSize = TextSizes.display,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(Modifier.height(Spacing.md))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.sm)
        ) {
            // Invested amount from detailPerf, shown with two decimals, and 0.00 while detailPerf
            // is null.
            StatRow(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.quant_v2_detail_invest),
                value = formatAmount(state.detailPerf?.totalInvestedCny ?: 0.0)
            )
            StatRow(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.quant_v2_win_rate),
                value = "%.2f%%".format(0.0)
            )
            StatRow(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.quant_v2_trades),
                value = 0.toString()
            )
        }

        Spacer(Modifier.height(Spacing.md))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.md)
        ) {
            // Each button is wrapped in a weighted Box so the two split the row width equally.
            // A running bot has nothing to resume.
            if (status != "running") Box(modifier = Modifier.weight(1f)) {
                // Both buttons are disabled while any action is busy, but only stop shows the
                // loading spinner.
                PrimaryButton(
                    text = stringResource(R.string.quant_v2_action_resume),
                    onClick = DashboardAction(viewModel, botId, 0),
                    enabled = !state.busy,
                    color = accentColor
                )
            }
            // When resume is hidden, this weighted box is the row's only child and takes the full
            // width.
            Box(modifier = Modifier.weight(1f)) {
                PrimaryButton(
                    text = stringResource(R.string.quant_v2_action_stop),
                    onClick = DashboardAction(viewModel, botId, 1),
                    enabled = !state.busy,
                    loading = state.busy,
                    color = LocalAppColors.current.negative
                )
            }
        }
        Spacer(Modifier.height(Spacing.xl))
    }
}

/**
 * Maps the error kind to a single message: NotLoggedIn gets its own text and every other
 * LoginState value the generic one. Retry calls whatever the caller passes, which QuantScreen
 * wires to retryToken.
 */
@Composable
fun ErrorContent(
    error: LoginState,
    onRetry: () -> Unit,
) {
    val message = when (error) {
        LoginState.NotLoggedIn -> stringResource(R.string.quant_v2_not_logged_in)
        else -> stringResource(R.string.quant_v2_error_generic)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.lg),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = message,
                color = LocalAppColors.current.textSecondary,
                fontSize = TextSizes.body
            )
            Spacer(Modifier.height(Spacing.lg))
            PrimaryButton(
                text = stringResource(R.string.quant_v2_retry),
                onClick = onRetry
            )
        }
    }
}

/**
 * Centres a thin spinner in all available space; QuantScreen shows it for both the loading and the
 * idle phase.
 */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColors.current.accent, strokeWidth = 2.dp)
    }
}

/**
 * Overview header card: the invested total from state.overview (0.00 while overview is null) with
 * a fixed currency suffix, the change texts from formatChange, and a line chart of state.curve
 * once it holds at least two points.
 */
@Composable
fun PositionSummary(state: QuantUiState) {
    val curve = state.curve
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Brush.linearGradient(gradientColors))
    ) {
        Column(modifier = Modifier.padding(Spacing.xl)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.quant_v2_position_value),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = TextSizes.caption
                )
                // Today's change uses the positive colour whatever its value, while the other
                // texts on the card are white.
                Text(
                    text = stringResource(R.string.quant_v2_today_pnl) + " " + formatChange(),
                    color = LocalAppColors.current.positive,
                    fontSize = TextSizes.caption
                )
            }
            Spacer(Modifier.height(Spacing.xs))
            Text(
                text = formatAmount(state.overview?.totalInvestedCny ?: 0.0) + " sHKD",
                color = Color.White,
                fontSize = TextSizes.display,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(Spacing.xs))
            // The percent part formats 0.0 to three decimals, so the line reads the label, the
            // change text and "(+0.000%)" under a dot-decimal locale.
            Text(
                text = stringResource(R.string.quant_v2_total_pnl) + " " + formatChange() +
                    " (" + "+" + "%.3f%%".format(0.0) + ")",
                color = Color.White.copy(alpha = 0.85f),
                fontSize = TextSizes.label
            )
            Spacer(Modifier.height(Spacing.lg))

            // A curve needs at least two points to be drawn
            if (curve.size >= 2) {
                // The chart is 96dp tall against the 72dp placeholder, so the card grows once the
                // curve reaches two points.
                PriceChart(
                    points = curve,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(96.dp)
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.quant_v2_curve_placeholder),
                        color = Color.White.copy(alpha = 0.45f),
                        fontSize = TextSizes.caption
                    )
                }
            }
        }
    }
}

/**
 * Full list of the user's bots under a back bar; LazyColumn composes only the cards that are on
 * screen, so long lists stay cheap.
 */
@Composable
fun MyBotsTab(
    state: QuantUiState,
    onOpenDetail: (String) -> Unit,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        QuantTopBar(
            onBack = onBack,
            modifier = Modifier.padding(horizontal = Spacing.lg)
        )
        if (state.bots.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(Spacing.lg),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.quant_v2_mybots_empty),
                    color = LocalAppColors.current.textMuted,
                    fontSize = TextSizes.label
                )
            }
            // Column's content lambda is inline, so this return leaves MyBotsTab itself and the
            // LazyColumn below is never composed.
            return
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.lg),
            verticalArrangement = Arrangement.spacedBy(Spacing.sm)
        ) {
            // items gets the list without keys, so cards are tracked by position in the list.
            items(state.bots) { bot ->
                MyBotCard(bot = bot, onClick = { onOpenDetail(bot.id) })
            }
        }
    }
}

/**
 * Draws the points as a polyline scaled to the canvas: x maps time linearly between the first and
 * last point, and y maps value with the lowest value at the bottom edge. Only the first and last
 * times set the span, so points are expected in time order. With times 0, 50, 100 and values 2, 4,
 * 3 on a 200 by 100 canvas, x is 0, 100, 200 and y is 100, 0, 50.
 */
@Composable
fun PriceChart(points: List<Curve2Engine>, modifier: Modifier) {
    val endTs = points.lastOrNull()?.time ?: 0L
    val startTs = points.firstOrNull()?.time ?: 0L
    // A CompositionLocal can be read only during composition, not in the draw lambda, so the
    // colour is captured here first.
    val lineColor = LocalAppColors.current.positive
    Canvas(modifier = modifier) {
        // The guard repeats the caller's check, so fewer than two points draw nothing and min and
        // max below never see an empty list, on which they throw.
        if (points.size < 2) return@Canvas
        // Equal first and last times give a span of 1 instead of 0, avoiding division by zero; if
        // every time matches, every point lands at x 0.
        val span = (endTs - startTs).coerceAtLeast(1L).toFloat()
        val values = points.map { it.value.toFloat() }
        val min = values.min()
        // A flat series gets a range of 1, so every y equals size.height and the line runs along
        // the bottom edge.
        val range = (values.max() - min).takeIf { it > 0f } ?: 1f
        val path = Path()
        points.forEachIndexed { index, point ->
            val x = (point.time - startTs) / span * size.width
            val y = size.height - (values[index] - min) / range * size.height
            // The first point starts the path and each later one adds a straight segment to it.
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Drawn as a 2dp stroke, so the area under the line stays unfilled.
        drawPath(path, color = lineColor, style = Stroke(width = 2.dp.toPx()))
    }
}

/**
 * Card for one preset: its name, else its type, else a double dash, then the description when
 * present; the whole padded card is clickable.
 */
@Composable
fun BotCard(
    appBot: QuantPreset,
    onClick: () -> Unit
) {
    ContentPanel {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(Spacing.xl)
        ) {
            Text(
                text = appBot.name ?: appBot.type ?: "--",
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.body,
                fontWeight = FontWeight.SemiBold
            )
            val description = appBot.description
            if (description != null) {
                Text(
                    text = description,
                    color = LocalAppColors.current.textSecondary,
                    fontSize = TextSizes.caption
                )
            }
        }
    }
}

/**
 * Entry composable: collects state, keeps navigation in two saved values and picks the view first
 * by phase, then by tab. tab holds "create", "detail", "mybots" or anything else for the overview,
 * and selectedId holds a preset type for create or a bot id for detail, so every transition sets
 * selectedId before switching tab.
 */
@Composable
@JvmOverloads
fun QuantScreen(
    onBack: () -> Unit = {},
    onOpenKyc: () -> Unit,
    viewModel: QuantDashboardViewModel = viewModel(),
) {
    // collectAsState recomposes the screen each time the view model's state holds a new value.
    val state by viewModel.state.collectAsState()
    // Any value other than the three named tabs falls to the overview branch, which is how every
    // back callback returns there by setting "overview".
    var tab by rememberSaveable { mutableStateOf("overview") }
    var selectedId by rememberSaveable { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface)
    ) {
        when (state.phase) {
            // The idle phase shows the same spinner as loading.
            LoadState.Loading, LoadState.IDLE -> LoadingIndicator()
            LoadState.Error -> ErrorContent(
                error = state.errorKind,
                onRetry = viewModel::retryToken
            )
            LoadState.Ready -> when (tab) {
                "create" -> {
                    // Finds the preset whose type equals selectedId; a null or unmatched id falls
                    // back to the first preset, and with no presets the form gets null.
                    val preset = state.presets.firstOrNull { it.type == selectedId }
                        ?: state.presets.firstOrNull()
                    InvestmentForm(
                        state = state,
                        viewModel = viewModel,
                        preset = preset,
                        onBack = { tab = "overview" }
                    )
                }
                "detail" -> {
                    // A missing id becomes an empty string, which matches no bot, so the page
                    // shows double dashes for the symbol.
                    val botId = selectedId ?: ""
                    // Keyed on the id, so the StopSuspendLambda call runs on entering the detail
                    // view and again if the id changes, and the effect's coroutine is cancelled
                    // when this branch leaves composition.
                    LaunchedEffect(botId) {
                        StopSuspendLambda(viewModel, botId, 2)
                    }
                    DetailContent(
                        state = state,
                        viewModel = viewModel,
                        botId = botId,
                        onBack = { tab = "overview" }
                    )
                }
                "mybots" -> MyBotsTab(
                    state = state,
                    onOpenDetail = { id ->
                        selectedId = id
                        tab = "detail"
                    },
                    onBack = { tab = "overview" }
                )
                else -> TabsContent(
                    state = state,
                    onOpenCreate = { id ->
                        selectedId = id
                        // No earlier action's result (a bot stopped on its page) shows on the new form.
                        viewModel.clearSuccess()
                        tab = "create"
                    },
                    onViewAllBots = { tab = "mybots" },
                    onOpenDetail = { id ->
                        selectedId = id
                        tab = "detail"
                    }
                )
            }
        }
    }

    // The dialogs are composed after the Column, so they sit over whichever view is shown, even
    // during loading or error. Confirm dismisses the prompt before opening KYC, while both cancel
    // paths only dismiss.
    if (state.kycPromptVisible) {
        ConfirmDialog(
            onDismiss = viewModel::dismissKycPrompt,
            title = stringResource(R.string.quant_v2_kyc_title),
            message = stringResource(R.string.quant_v2_kyc_msg),
            confirmText = stringResource(R.string.quant_v2_kyc_go),
            onConfirm = {
                viewModel.dismissKycPrompt()
                onOpenKyc()
            },
            dismissText = stringResource(R.string.quant_v2_legacy_later),
            onDismissClick = viewModel::dismissKycPrompt
        )
    }

    // The legacy dialog shows while there are active legacy bots and the user has not dismissed
    // it; the message is the count header, a blank line, then one line per bot built with the item
    // format.
    val legacyBots = state.legacyActive
    if (legacyBots.isNotEmpty() && !state.legacyDismissed) {
        val header = stringResource(R.string.quant_v2_legacy_msg_format, legacyBots.size)
        val itemFormat = stringResource(R.string.quant_v2_legacy_item_format)
        val message = header + "\n\n" + legacyBots.joinToString("\n") { itemFormat.format(it) }
        // Confirm hands stopLegacyBots the same list that built the message; busy puts the dialog
        // in its loading state, and it is styled as destructive.
        ConfirmDialog(
            onDismiss = viewModel::dismissLegacyPrompt,
            title = stringResource(R.string.quant_v2_legacy_title),
            message = message,
            confirmText = stringResource(R.string.quant_v2_legacy_stop),
            onConfirm = { viewModel.stopLegacyBots(legacyBots) },
            dismissText = stringResource(R.string.quant_v2_legacy_later),
            onDismissClick = viewModel::dismissLegacyPrompt,
            loading = state.busy,
            destructive = true
        )
    }
}

/**
 * Title on the left and, only when actionText is given, a clickable action label with a trailing
 * chevron; a null onAction leaves the label clickable with no effect.
 */
@Composable
fun SectionHeader(
    title: String,
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = accentColor,
            fontSize = TextSizes.label
        )
        if (actionText != null) {
            Text(
                text = actionText + " \u203a",
                modifier = Modifier.clickable { onAction?.invoke() },
                color = accentColor,
                fontSize = TextSizes.caption
            )
        }
    }
}

/** A link row: its [title] and [value], then an arrow; a tap on it calls [onClick]. */
@Composable
fun LinkRow(title: String, value: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = LocalAppColors.current.textPrimary, fontSize = TextSizes.body)
        Text(text = "$value \u203a", color = accentColor, fontSize = TextSizes.caption)
    }
}

/**
 * Bordered, rounded tile with the value on one line above its label; callers pass weighted
 * modifiers so tiles split a row equally, and a long value is cut to a single line.
 */
@Composable
fun StatRow(
    modifier: Modifier,
    label: String,
    value: String,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(LocalAppColors.current.surface)
            .border(Dimens.borderWidth, LocalAppColors.current.border, RoundedCornerShape(Dimens.cornerRadius))
            .padding(horizontal = Spacing.xs, vertical = Spacing.xs)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = value,
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.value,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            Text(
                text = label,
                color = accentColor,
                fontSize = TextSizes.tiny
            )
        }
    }
}

/**
 * Four equal tiles, of which only the active-count tile reads state: it passes overview.running (0
 * while overview is null) and the constant 3 to a format string. The others show fixed text;
 * "%.2f%%" turns 0.0 into 0.00%, the doubled percent sign giving a literal one.
 */
@Composable
fun SummaryStats(state: QuantUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm)
    ) {
        StatRow(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.quant_v2_annualized),
            value = "--"
        )
        StatRow(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.quant_v2_active_count),
            value = stringResource(R.string.quant_v2_active_max_format, state.overview?.running ?: 0, 3)
        )
        StatRow(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.quant_v2_win_rate),
            value = "%.2f%%".format(0.0)
        )
        StatRow(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.quant_v2_trades),
            value = 0.toString()
        )
    }
}

/**
 * Outlined pill showing the raw status string, or a double dash for null; every status gets the
 * same accent colour.
 */
@Composable
fun StatusBadge(status: String?) {
    val color = accentColor
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .border(Dimens.borderWidth, color, RoundedCornerShape(Dimens.cornerRadius))
            .padding(horizontal = Spacing.sm, vertical = 2.dp)
    ) {
        Text(
            text = status ?: "--",
            color = color,
            fontSize = TextSizes.tiny
        )
    }
}

/**
 * Clip comes before background, so the surface colour is cut to the rounded corners, and the
 * content gets no padding of its own, so every caller adds its own.
 */
@Composable
fun ContentPanel(
    content: @Composable () -> Unit,
) {
    // Rounded card with surface background and border
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(LocalAppColors.current.surface)
            .border(Dimens.borderWidth, LocalAppColors.current.border, RoundedCornerShape(Dimens.cornerRadius))
    ) {
        content()
    }
}
