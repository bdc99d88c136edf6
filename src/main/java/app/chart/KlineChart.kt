/*
 * Renders a market chart area whose content depends on a selected period index. Index 0 shows a
 * simple price line and, for one ticker only, a 15-minute up/down prediction panel with recent
 * bets. Every other index shows either a loading box or the full candle rows. A bottom sheet lists
 * the periods; picking one updates the local index and reports the index and its paired integer
 * through onChange, and the candle rows report their own period changes the same way. The
 * prediction panel takes its round, bet messages and bets from a Hilt-provided
 * PredictionViewModel, pushes the title into it, and uses a locally built round until the view
 * model supplies one.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.callavia.phoneos.exchange.model.KlineData
import com.probe.phone.R
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens as FontSizes
import app.presets.SizeTokens
import app.presets.Dimens
import app.prediction.PredictionViewModel
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import java.util.Calendar

/**
 * Each entry pairs the label shown in the period sheet with the integer sent as onChange's second
 * argument. List position is the selection index shared with periodLabels, so both lists must keep
 * the same length and order.
 */
private val periodOptions = listOf(
    "分时" to 1,
    "1m" to 3,
    "5m" to 4,
    "15m" to 4,
    "30m" to 4,
    "1h" to 4,
    "1天" to 5,
    "1周" to 5,
)

/**
 * Interval names handed to ChartRows for each selection index, where index 0 and index 1 both map
 * to "1min".
 */
@JvmField
internal val periodLabels = listOf("1min", "1min", "5min", "15min", "30min", "60min", "1day", "1week")

/**
 * The title is read as "BASE/QUOTE": its part before "/" picks whether the prediction panel
 * appears and is the default subtitle. The value in opacity acts as the price for that panel and
 * as its on/off gate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KlineChart(
    values: List<KlineData>,
    labels: List<PricePoint>,
    opacity: Double,
    title: String,
    subtitle: String,
    count: Int,
    onChange: (Int, Int) -> Unit,
    modifier: Modifier,
) {
    // Starts at index 5, so the first render shows the "1h" label and passes "60min" to ChartRows,
    // not the line view.
    var selected by remember { mutableIntStateOf(5) }
    // Both lookups fall back only if selected leaves the 0..7 range, to the first label and to
    // "15min" respectively.
    val periodText = periodOptions.getOrNull(selected)?.first ?: periodOptions[0].first
    val periodName = periodLabels.getOrNull(selected) ?: "15min"
    Column(modifier = modifier.background(ExchangeColorsLocal.current.background)) {
        // One flag is shared by the selector label and the sheet: a tap sets it, which composes
        // the sheet, and either a dismissal or a choice clears it.
        var showPeriodMenu by remember { mutableStateOf(false) }

        // 当前周期，点击打开周期选择
        val periodSelector: @Composable () -> Unit = {
            Text(text = periodText, modifier = Modifier.clickable { showPeriodMenu = true })
        }
        // The toolbar wraps the selector in a full-width row for the line and loading views, while
        // ChartRows receives periodSelector directly.
        val toolbar: @Composable () -> Unit = {
            Row(modifier = Modifier.fillMaxWidth()) { periodSelector() }
        }

        if (showPeriodMenu) {
            ModalBottomSheet(
                onDismissRequest = { showPeriodMenu = false },
                sheetState = rememberModalBottomSheetState(),
                containerColor = ExchangeColorsLocal.current.background,
            ) {
                periodOptions.forEachIndexed { index, option ->
                    Text(
                        text = option.first,
                        modifier = Modifier.fillMaxWidth().clickable {
                            // The local index is updated before the host is notified, so the next
                            // recomposition already picks the matching branch. Choosing index 0
                            // switches to the line view.
                            selected = index
                            onChange(index, option.second)
                            showPeriodMenu = false
                        },
                    )
                }
            }
        }

        if (selected == 0) {
            toolbar()
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // A line needs two points, so host points are used only when there are at least
                // two. Otherwise the last 60 candles, or fewer, become points of time and close
                // price. For example, 1 label and 200 candles give 60 points from candles 141
                // through 200.
                val plotData = if (labels.size >= 2) {
                    labels
                } else {
                    val list = values.takeLast(60)
                    list.map { PricePoint(it.time, it.close) }
                }
                PriceSeries(
                    plotData,
                    Modifier.fillMaxWidth().height(150.dp).background(ExchangeColorsLocal.current.background),
                )
                Spacer(Modifier.height(14.dp))

                // "TCO/USDT" gives base "TCO", which matches case-insensitively; "BTC/USDT" hides
                // the panel. A title with no "/" is used whole.
                val baseTicker = title.substringBefore("/")
                val isTco = baseTicker.equals("TCO", true)
                val isPredictable = isTco
                if (opacity > 0.0 && title.isNotEmpty() && isPredictable) {
                    // Indexes the six time labels built below; the default of 2 is the slot that
                    // starts the current 15-minute window.
                    var selectedSlot by remember { mutableIntStateOf(2) }

                    // 拿 viewModel
                    val predicVm = hiltViewModel<PredictionViewModel>()

                    // 同步币种到 VM
                    LaunchedEffect(title) { predicVm.setSymbol(title) }

                    // Collecting the state as Compose state re-renders the panel each time the
                    // view model emits a new value.
                    val fullState by predicVm.uiState.collectAsState()

                    // 有服务器轮次时用其数据，其价格不大于 0 时用本地价格
                    val activeRound = fullState.currentRound
                    // With a server round present, an empty label falls back to the title and an
                    // empty subtitle falls back to the base ticker. A null or non-positive settle
                    // price falls back to opacity.
                    val period = if (activeRound != null) {
                        PredictionRound(
                            activeRound.label.ifEmpty { title },
                            subtitle.ifEmpty { title.substringBefore("/") },
                            activeRound.startTime,
                            activeRound.endTime,
                            activeRound.settlePrice?.takeIf { it > 0 } ?: opacity,
                            opacity,
                            activeRound.upOdds.toDouble(),
                            activeRound.downOdds.toDouble(),
                            activeRound.totalVolume,
                            activeRound.unit,
                        )
                    } else {
                        // 还没加载好，用本地兜底
                        remember(title, opacity) {
                            // The fallback window runs from the current quarter hour to the next.
                            // At 10:37:42.500 the minute floors to 30, giving a start of
                            // 10:30:00.000 and an end of 10:45:00.000. Because it is remembered on
                            // title and opacity, the window moves only when one of those changes.
                            val fallbackSubtitle = subtitle.ifEmpty { title.substringBefore("/") }
                            val cal = Calendar.getInstance()
                            cal.set(Calendar.MINUTE, (cal.get(Calendar.MINUTE) / 15) * 15)
                            cal.set(Calendar.SECOND, 0)
                            cal.set(Calendar.MILLISECOND, 0)
                            val startTime = cal.timeInMillis
                            cal.add(Calendar.MINUTE, 15)
                            val endTime = cal.timeInMillis
                            // The placeholder round has even 50/50 odds, zero volume and the
                            // "SHKD" unit.
                            PredictionRound(
                                title,
                                fallbackSubtitle,
                                startTime,
                                endTime,
                                opacity,
                                opacity,
                                50.0,
                                50.0,
                                0.0,
                                "SHKD",
                            )
                        }
                    }

                    // 投注错误 / 成功提示
                    fullState.betError?.let { msg ->
                        val errorHost = remember { SnackbarHostState() }
                        SnackbarHost(errorHost) {
                            Snackbar(modifier = Modifier.padding(Dimens.Small)) {
                                Text(text = msg)
                            }
                        }
                        // Keyed on the message, so each new error is cleared once after its
                        // snackbar has been shown.
                        LaunchedEffect(msg) {
                            // showSnackbar suspends until the snackbar is dismissed or times out.
                            // Only then does clearing the error drop this block from the
                            // state-driven UI.
                            errorHost.showSnackbar(msg)
                            predicVm.clearBetError()
                        }
                    }
                    // The success path works the same way as the error path, but its snackbar uses
                    // a fixed red container.
                    fullState.betSuccess?.let { msg ->
                        val successHost = remember { SnackbarHostState() }
                        SnackbarHost(successHost) {
                            Snackbar(
                                modifier = Modifier.padding(Dimens.Small),
                                containerColor = Color(0xFFE45555),
                            ) {
                                Text(text = msg)
                            }
                        }
                        LaunchedEffect(msg) {
                            successHost.showSnackbar(msg)
                            predicVm.clearBetSuccess()
                        }
                    }

                    // 传入当前轮次，提交交给 viewModel
                    KlineChartPanel(
                        round = period,
                        labels = remember {
                            // The labels start two windows before the current quarter hour. At
                            // 10:37, the floor is 10:30 and going back 30 minutes gives 10:00, so
                            // the six labels are 10:00, 10:15, 10:30, 10:45, 11:00 and 11:15. With
                            // no keys, they are computed once while this block stays composed.
                            val cal = java.util.Calendar.getInstance()
                            cal.set(java.util.Calendar.MINUTE, (cal.get(java.util.Calendar.MINUTE) / 15) * 15)
                            cal.set(java.util.Calendar.SECOND, 0)
                            cal.set(java.util.Calendar.MILLISECOND, 0)
                            cal.add(java.util.Calendar.MINUTE, -(15 * 2))
                            (0 until 6).map { i ->
                                val t = Calendar.getInstance()
                                // Each label copies the base millis into its own Calendar, so
                                // adding i × 15 minutes never shifts the shared base.
                                t.timeInMillis = cal.timeInMillis
                                t.add(java.util.Calendar.MINUTE, i * 15)
                                t.timeInMillis
                            }
                        },
                        selected = selectedSlot,
                        onChange = { selectedSlot = it },
                        { isUp, amount -> predicVm.placeBet(amount, isUp) },
                        0.0,
                        Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    )

                    // 投注历史
                    if (fullState.userBets.isNotEmpty()) {
                        Spacer(Modifier.height(Dimens.Small))
                        Text(
                            "我的预测",
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = FontSizes.Medium,
                            fontWeight = FontWeight.Bold,
                        )
                        // At most the first five bets are shown, in the order the view model
                        // provides them.
                        for (bet in fullState.userBets.take(5)) {
                            // The time is read during composition, so the countdown text changes
                            // only when something triggers a recomposition.
                            val nowMs = System.currentTimeMillis()
                            // Past end times clamp to 0. For example, 95,400 ms remaining gives
                            // remainMin 1 and remainSec 35, which displays as "01:35".
                            val remainMs = (bet.endTime - nowMs).coerceAtLeast(0)
                            val remainMin = (remainMs / 60000).toInt()
                            val remainSec = ((remainMs % 60000) / 1000).toInt()
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                    .background(LocalAppColors.current.card, RoundedCornerShape(8.dp))
                                    .padding(10.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column {
                                    val dir = if (bet.isUp) "涨" else "跌"
                                    val clr = if (bet.isUp) LocalAppColors.current.green else LocalAppColors.current.red
                                    Text(
                                        "$dir · ${bet.symbol}",
                                        color = clr,
                                        fontSize = FontSizes.Medium,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                    // The "%.0f" format drops decimals with rounding, so an amount
                                    // of 12.6 displays as "13", using the default locale.
                                    Text(
                                        "下注 ${String.format("%.0f", bet.amount)} SHKD",
                                        color = LocalAppColors.current.textSecondary,
                                        fontSize = FontSizes.Small,
                                    )
                                }
                                // The countdown wins while time remains, whatever the status.
                                // After the end time, "won" shows the payout, "lost" shows a loss,
                                // and any other status shows a settling label. The countdown turns
                                // red once under 60 seconds remain, when remainMin drops to 0.
                                if (remainMs > 0) {
                                    Text(
                                        String.format("%02d:%02d", remainMin, remainSec),
                                        color = if (remainMin < 1) LocalAppColors.current.red else LocalAppColors.current.textPrimary,
                                        fontSize = FontSizes.Large,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily.Monospace,
                                    )
                                } else if (bet.status == "won") {
                                    Text(
                                        "赢 +${String.format("%.0f", bet.payout)}",
                                        color = LocalAppColors.current.green,
                                        fontSize = FontSizes.Medium,
                                        fontWeight = FontWeight.Bold,
                                    )
                                } else if (bet.status == "lost") {
                                    Text(
                                        "输",
                                        color = LocalAppColors.current.red,
                                        fontSize = FontSizes.Body,
                                        fontWeight = FontWeight.Bold,
                                    )
                                } else {
                                    Text("结算中", color = LocalAppColors.current.textTertiary, fontSize = FontSizes.Caption)
                                }
                            }
                        }
                    }
                }
            }
        } else if (values.isEmpty()) {
            // A candle period with no candles yet still shows the toolbar, so the period can be
            // changed while loading.
            toolbar()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .background(ExchangeColorsLocal.current.surface, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(R.string.k_line_chart_composable_loading_chart),
                    color = ExchangeColorsLocal.current.textSecondary,
                    fontSize = FontSizes.Body,
                )
            }
        } else {
            // The period callback mirrors the sheet: it sets the local index, then reports that
            // index with its paired integer from periodOptions.
            ChartRows(
                candles = values,
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .background(ExchangeColorsLocal.current.surface)
                    .padding(bottom = Dimens.Small),
                interval = periodName,
                onPeriodChange = { index ->
                    selected = index
                    onChange(index, periodOptions[index].second)
                },
                fullScreen = false,
                periodSelector = periodSelector,
            )
        }
    }
}
