/*
 * Compose building blocks for a spot trading screen: a price ladder and a two-column order book,
 * open and past order lists with cancel, a ticker header, a price stepper, a recent-trades list,
 * an order entry form, and the number formatters they all share. Data comes in as parameters and
 * user actions leave through callbacks (onJump, onRevoke, onPriceChange, onBuy, onSell, onPick,
 * onLogin, onRefresh), so nothing here changes trading state itself. The price text is hoisted:
 * PriceStepper and OrderForm both read the same priceText, and every edit goes out through
 * onPriceChange. TradingScreen is the entry point: it collects the view model's state, shows a
 * snackbar for each error or success message, calls refresh once, and hands the body to
 * app.chart.ExchangeScreenLambda. formatPrice and formatAmount cut digits off rather than round,
 * and formatCompact shortens large numbers.
 */
package app.trade

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.probe.phone.R
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.Dimens as ExchangeDimens
import app.presets.SizeTokens as ExchangeTypography
import org.callavia.phoneos.exchange.model.MarketTicker
import org.callavia.phoneos.exchange.model.OrderBookData
import org.callavia.phoneos.exchange.model.OrderBookLevel
import org.callavia.phoneos.exchange.model.SpotOrder
import org.callavia.phoneos.exchange.model.StockNames
import org.callavia.phoneos.exchange.model.SymbolConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one order book level as a tinted depth bar behind a price and volume row. The bar's fill
 * fraction is entry.total divided by peak. Callers pass the largest total on screen, with a floor
 * of 0.001, so peak is always positive. For example, a total of 30 against a peak of 120 fills a
 * quarter of the width. Bid bars are anchored to the start edge and ask bars to the end edge, so
 * on a ladder the two sides grow from opposite sides.
 */
@Composable
fun OrderBookRow(
    entry: OrderBookLevel,
    isBid: Boolean,
    decimals: Int,
    peak: Double,
    onTap: () -> Unit = {}
) {
    val c = ExchangeColorsLocal.current
    // The result is clamped to 0..1 because fillMaxWidth takes a fraction. A level with a larger
    // total than peak would otherwise ask for more than the full width.
    val width = ((entry.total / peak).toFloat()).coerceIn(0f, 1f)
    // The 10% alpha keeps the bar faint enough for the price and volume text drawn over it to stay
    // readable.
    val fill = if (isBid) c.green.copy(alpha = 0.10f) else c.red.copy(alpha = 0.10f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onTap)
            .padding(vertical = 1.dp)
    ) {
        // depth bar, sized by this level's share of the largest total
        Box(
            modifier = Modifier
                .fillMaxWidth(width)
                .height(16.dp)
                .align(if (isBid) Alignment.CenterStart else Alignment.CenterEnd)
                .background(fill)
        )
        // Box stacks its children in the order they are declared. This Row comes after the bar, so
        // the text is drawn on top of it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price is cut to the symbol's price decimals and coloured by side. With weight 1f
            // on both texts, price and volume each get half the row, and an overlong price ends in
            // an ellipsis.
            Text(
                text = formatPrice(decimals, entry.price),
                color = if (isBid) c.green else c.red,
                fontSize = ExchangeTypography.tiny,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            // The volume goes through formatCompact, so large sizes show as K or M and the column
            // stays narrow.
            Text(
                text = formatCompact(entry.volume),
                color = c.textPrimary,
                fontSize = ExchangeTypography.tiny,
                textAlign = TextAlign.End,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Renders a compact ladder: up to six asks above, the last price in the middle, and up to six bids
 * below. Tapping any level or the middle price calls onJump with that price already formatted to
 * decimals, so the receiver gets a string ready to use as price text. The modifier is applied to
 * the outer Column, which lets the caller size the ladder.
 */
@Composable
fun OrderBookSection(
    data: OrderBookData,
    lastPrice: Double,
    decimals: Int,
    onJump: (String) -> Unit,
    modifier: Modifier
) {
    val c = ExchangeColorsLocal.current
    // This is the number of rows per side. The ladder shows at most 12 levels plus the middle
    // price line.
    val maxRows = 6
    // Asks are sorted from low to high and the six lowest, nearest the market, are kept. The list
    // is then reversed so the best ask sits right above the middle price. For example, asks at
    // 101..110 become 106, 105, ..., 101 from top to bottom.
    val askRows = data.sell.sortedBy { it.price }.take(maxRows).reversed()
    // The six highest bids are kept in descending order, so the best bid sits right below the
    // middle price.
    val bidRows = data.buy.sortedByDescending { it.price }.take(maxRows)
    // A single peak is used for both sides, so the bar lengths can be compared across bids and
    // asks. The 0.001 floor keeps the divisor in OrderBookRow positive when both sides are empty
    // or every total is zero.
    val peak = maxOf(
        askRows.maxOfOrNull { it.total } ?: 0.0,
        bidRows.maxOfOrNull { it.total } ?: 0.0,
        0.001
    )

    Column(
        modifier = modifier
            .background(c.bg)
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Center
    ) {
        askRows.forEach { row ->
            OrderBookRow(
                entry = row,
                isBid = false,
                decimals = decimals,
                peak = peak,
                onTap = { onJump(formatPrice(decimals, row.price)) }
            )
        }

        // The last price line can also be tapped. It sends the last price through onJump,
        // formatted the same way as a level tap.
        Text(
            text = formatPrice(decimals, lastPrice),
            color = c.textPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = ExchangeTypography.body,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onJump(formatPrice(decimals, lastPrice)) }
                .padding(vertical = 3.dp)
        )

        bidRows.forEach { row ->
            OrderBookRow(
                entry = row,
                isBid = true,
                decimals = decimals,
                peak = peak,
                onTap = { onJump(formatPrice(decimals, row.price)) }
            )
        }
    }
}

/**
 * Shows the full book in two side-by-side scrolling columns, bids on the left and asks on the
 * right. Above them sits an optional strip with the best bid, the spread and the best ask. The
 * lower Row takes weight(1f), so the caller's modifier must give this Column a bounded height for
 * the lists to size themselves.
 */
@Composable
fun OrderBookSummary(
    data: OrderBookData,
    decimals: Int,
    volDecimals: Int,
    modifier: Modifier
) {
    val c = ExchangeColorsLocal.current
    // Bids are shown in the order they arrive, while asks are sorted by price from low to high.
    // The best bid is found by max below, not by position.
    val bids = data.buy
    val asks = data.sell.sortedBy { it.price }
    val peak = maxOf(
        asks.maxOfOrNull { it.total } ?: 0.0,
        bids.maxOfOrNull { it.total } ?: 0.0,
        0.001
    )
    // An empty side yields 0.0 here, and the check before the strip then hides it.
    val topBid = bids.maxOfOrNull { it.price } ?: 0.0
    val topAsk = asks.minOfOrNull { it.price } ?: 0.0
    // The spread is best ask minus best bid. For example, a bid of 99.5 and an ask of 100.0 give
    // 0.5, which is then formatted to the price decimals.
    val gap = topAsk - topBid

    // The bid, spread and ask strip and its divider appear only when both best prices are
    // positive. An empty or all-zero side shows the lists alone.
    Column(modifier = modifier.background(c.bg)) {

        // middle strip — bid, spread, ask
        if (topBid > 0 && topAsk > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = formatPrice(decimals, topBid),
                    color = c.green,
                    fontSize = ExchangeTypography.body,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.spot_spread_label, formatPrice(decimals, gap)),
                    color = c.textSecondary,
                    fontSize = ExchangeTypography.caption
                )
                Text(
                    text = formatPrice(decimals, topAsk),
                    color = c.red,
                    fontSize = ExchangeTypography.body,
                    fontWeight = FontWeight.Bold
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = c.border)
        }

        // weight(1f) gives this Row all the height left under the strip. The two LazyColumns use
        // fillMaxSize to take it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // bids side
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.spot_book_bid),
                        color = c.green,
                        fontSize = ExchangeTypography.tiny,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.spot_trading_screen_qty),
                        color = c.textSecondary,
                        fontSize = ExchangeTypography.tiny,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                ) {
                    // No tap handler is passed, so OrderBookRow's default no-op is used and rows
                    // in this view don't send prices anywhere.
                    items(bids) { row ->
                        OrderBookRow(row, true, decimals, peak)
                    }
                }
            }

            // This is a 0.5dp vertical rule between the two columns. It has no weight, so the two
            // weighted columns share the rest of the width equally.
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(c.border)
            )

            // asks side
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.spot_book_ask),
                        color = c.red,
                        fontSize = ExchangeTypography.tiny,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.spot_trading_screen_qty),
                        color = c.textSecondary,
                        fontSize = ExchangeTypography.tiny,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                ) {
                    // The same shared peak is passed here as for bids, so bar lengths match across
                    // the two columns.
                    items(asks) { row ->
                        OrderBookRow(row, false, decimals, peak)
                    }
                }
            }
        }
    }
}

/**
 * Shows a collapsible list of open orders with a cancel action on each. It starts expanded, and
 * tapping the header row toggles it. The expanded state is kept with remember, so it survives
 * recomposition but not leaving the composition.
 */
@Composable
fun OpenOrdersList(
    orders: List<SpotOrder>,
    decimals: Int,
    onRevoke: (String, String) -> Unit
) {
    val c = ExchangeColorsLocal.current
    var expanded by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(c.bg)
    ) {
        HorizontalDivider(thickness = 0.5.dp, color = c.border)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(horizontal = ExchangeDimens.spaceMd, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is the full size of orders, even though at most 20 rows are drawn below.
            Text(
                text = stringResource(R.string.spot_open_orders_format, orders.size),
                color = c.blue,
                fontSize = ExchangeTypography.caption,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = c.textSecondary
            )
        }

        if (expanded) {
            // The list is capped at 132dp tall and scrolls inside that height, so a long list does
            // not push the content below it off the screen.
            Column(
                modifier = Modifier
                    .heightIn(max = 132.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // At most 20 orders are drawn. canCancel is true here, so each row shows cancel
                // whenever its own status and fill checks pass.
                orders.take(20).forEach { order ->
                    OrderItem(order, decimals, true, onRevoke)
                }
            }
        }
    }
}

/**
 * Draws a muted caption followed by its value on one line. The trailing space in the caption text
 * separates the two.
 */
@Composable
fun LabeledValueRow(caption: String, value: String) {
    val c = ExchangeColorsLocal.current
    Row(modifier = Modifier.padding(vertical = 1.dp)) {
        Text(text = "$caption ", color = c.textTertiary, fontSize = ExchangeTypography.tiny)
        Text(text = value, color = c.textSecondary, fontSize = ExchangeTypography.tiny)
    }
}

/**
 * Draws one order card: a side badge, the symbol, the creation time and an optional cancel action,
 * then total, filled, price and average price in two columns. The divider after the card is
 * emitted outside its Column, so it lands in the caller's layout right after the card.
 */
@Composable
fun OrderItem(
    p: SpotOrder,
    decimals: Int,
    canCancel: Boolean,
    onRevoke: (String, String) -> Unit
) {
    val c = ExchangeColorsLocal.current
    val pos = if (p.isBuy) c.green else c.red
    val side = if (p.isBuy) stringResource(R.string.spot_side_buy_short) else stringResource(R.string.spot_side_sell_short)
    // The base asset is the part of the symbol before "/". For "ABC/USD" that is "ABC". A symbol
    // with no slash is used whole, because substringBefore returns the full string when the
    // delimiter is missing.
    val base = p.symbol.substringBefore("/")
    // orders in these statuses are still open
    val active = p.status == 0 || p.status == 1 || p.status == 3 || p.status == 7
    // Cancel is shown only when the caller allows it, the status is one of the open ones, and some
    // quantity is still unfilled. For example, an amount of 2 with a dealAmount of 0.5 shows
    // cancel, while 2 with 2 hides it.
    val showCancel = canCancel && active && p.amount > p.dealAmount

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ExchangeDimens.spaceMd, vertical = ExchangeDimens.spaceSm)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .background(pos.copy(alpha = 0.12f), RoundedCornerShape(3.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            ) {
                Text(
                    text = side,
                    color = pos,
                    fontSize = ExchangeTypography.tiny,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = p.symbol,
                color = c.textPrimary,
                fontSize = ExchangeTypography.title,
                fontWeight = FontWeight.Medium
            )

            // createTime is treated as epoch milliseconds through Date(long). A value of 0 or less
            // skips the time and its spacer.
            if (p.createTime > 0) {
                Spacer(modifier = Modifier.width(8.dp))
                // A new formatter is built on every composition of this row, using the device's
                // default locale and time zone.
                val showTime = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(Date(p.createTime))
                Text(text = showTime, color = c.textSecondary, fontSize = ExchangeTypography.tiny)
            }

            Spacer(modifier = Modifier.weight(1f))

            if (showCancel) {
                Text(
                    text = stringResource(R.string.spot_cancel_order),
                    color = c.red,
                    fontSize = ExchangeTypography.body,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { onRevoke(p.symbol, p.orderId) }
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(ExchangeDimens.spaceXs))

        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                // Total and filled amounts are given the base asset code, so they read as base
                // quantities.
                LabeledValueRow(stringResource(R.string.spot_order_total), formatCompact(p.amount) + " $base")
                LabeledValueRow(stringResource(R.string.spot_order_filled), formatCompact(p.dealAmount) + " $base")
            }
            Column(modifier = Modifier.weight(1f)) {
                LabeledValueRow(stringResource(R.string.spot_order_price), formatPrice(decimals, p.price))
                // An avgPrice of 0 or less, typically an order with no fills yet, shows "--"
                // instead of a formatted zero.
                LabeledValueRow(
                    stringResource(R.string.spot_order_avg_price),
                    if (p.avgPrice > 0) formatPrice(decimals, p.avgPrice) else "--"
                )
            }
        }
    }
    // This divider is inset 12dp on each side so that it lines up with the card's padding.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 12.dp),
        thickness = 0.5.dp,
        color = c.border
    )
}

/**
 * Shows two tabs, open orders and order history, each listing at most 20 orders. Only the open tab
 * passes canCancel as true, so history rows never show cancel, whatever their status. The selected
 * tab is local state that starts on open orders.
 */
@Composable
fun OrderListPanel(
    openOrders: List<SpotOrder>,
    orderHistory: List<SpotOrder>,
    decimals: Int,
    volDecimals: Int,
    onRevoke: (String, String) -> Unit
) {
    val c = ExchangeColorsLocal.current
    // 0 selects open orders and 1 selects history. The indicator below indexes tabPositions with
    // this value, so it must stay within the two tabs declared.
    var pane by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp)
            .background(c.bg)
    ) {
        // The indicator and divider read the colour scheme again inside their own lambdas. They
        // are composed in their own scope, so c is not captured there.
        TabRow(
            selectedTabIndex = pane,
            containerColor = c.bg,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pane]),
                    color = ExchangeColorsLocal.current.blue
                )
            },
            divider = {
                HorizontalDivider(thickness = 0.5.dp, color = ExchangeColorsLocal.current.border)
            }
        ) {
            Tab(
                selected = pane == 0,
                onClick = { pane = 0 },
                text = { Text(text = stringResource(R.string.spot_open_orders_format, openOrders.size)) }
            )
            Tab(
                selected = pane == 1,
                onClick = { pane = 1 },
                text = { Text(text = stringResource(R.string.spot_order_history)) }
            )
        }

        // The view switches to the selected tab's list. The empty check and the take(20) below
        // apply to whichever list is showing.
        val view = if (pane == 0) openOrders else orderHistory

        // An empty list shows a centred no-data message at least 100dp tall, so the panel keeps
        // its height when there is nothing to show.
        if (view.isEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.spot_trading_screen_no_data),
                    color = c.textSecondary,
                    fontSize = ExchangeTypography.label
                )
            }
        } else {
            // The rows go into a plain Column rather than a lazy list, so up to 20 cards are
            // composed at once. The third argument turns cancel on only for the open tab.
            view.take(20).forEach { order ->
                OrderItem(order, decimals, pane == 0, onRevoke)
            }
        }
    }
}

/**
 * Shows the ticker header. On the left is a tappable block with the symbol, an optional issuer
 * name, the last price and the change badge, and tapping it calls onPick. On the right are the 24h
 * high, low and volume. The price and badge colour follow the sign of chg, and a change of exactly
 * zero counts as a gain, so it shows green.
 */
@Composable
fun StockHeader(
    ticker: String,
    last: Double,
    chg: Double,
    hi: Double,
    lo: Double,
    vol: Double,
    priceDp: Int,
    onPick: () -> Unit
) {
    val c = ExchangeColorsLocal.current
    val gain = chg >= 0
    val ink = if (gain) c.green else c.red
    // The value returned by getBaseFromPair is used only as the key for the issuer name lookup
    // below. The full ticker is what the header shows.
    val bareTicker = StockNames.getBaseFromPair(ticker)
    val issuer = StockNames.getCompanyName(bareTicker)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(c.bg)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .clickable(onClick = onPick)
                .weight(1f)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ticker,
                    color = c.textPrimary,
                    fontSize = ExchangeTypography.headline,
                    fontWeight = FontWeight.Bold
                )
                Text(text = " ▾", color = c.textSecondary, fontSize = ExchangeTypography.label)
            }

            // The issuer line is left out when no name is found, and the price row then moves up.
            if (issuer != null) {
                Text(text = issuer, color = c.blue, fontSize = ExchangeTypography.tiny)
            }

            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = formatPrice(priceDp, last),
                    color = ink,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(6.dp))
                Box(
                    modifier = Modifier
                        .background(ink.copy(alpha = 0.12f), RoundedCornerShape(3.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                ) {
                    // chg is treated as a fraction and multiplied by 100. For example, 0.0234
                    // shows "+2.34%" and -0.015 shows "-1.50%", with the minus sign coming from
                    // the format itself. String.format uses the default locale, so the decimal
                    // separator can differ by device.
                    Text(
                        text = (if (gain) "+" else "") + String.format("%.2f", chg * 100) + "%",
                        color = ink,
                        fontSize = ExchangeTypography.tiny,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        Column(horizontalAlignment = Alignment.Start) {
            StatRow(stringResource(R.string.spot_24h_high), formatPrice(priceDp, hi))
            StatRow(stringResource(R.string.spot_24h_low), formatPrice(priceDp, lo))
            // The volume uses formatCompact, while high and low use the symbol's price decimals.
            StatRow(stringResource(R.string.spot_24h_vol), formatCompact(vol))
        }
    }
}

/**
 * Shows a price field between minus and plus buttons. Each button parses the current text, treats
 * text that does not parse (including empty text) as 0, adds or subtracts one step, and sends the
 * result through formatPrice so it is cut to the given decimals. For example, with 0 decimals and
 * a step of 1.0, "42" becomes "43" or "41". The new text goes out through onPriceChange, so the
 * displayed value changes only once the caller updates priceText.
 */
@Composable
fun PriceStepper(
    priceText: String,
    onPriceChange: (String) -> Unit,
    step: Double,
    quote: String,
    decimals: Int
) {
    val c = ExchangeColorsLocal.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
    ) {
        Box(
            modifier = Modifier
                .width(36.dp)
                .fillMaxHeight()
                .background(c.bg, RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                .border(1.dp, c.border, RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                .clickable {
                    val current = priceText.toDoubleOrNull() ?: 0.0
                    onPriceChange(formatPrice(decimals, current - step))
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "−",
                color = c.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Typed text is passed on as it is, with no filtering. Only the buttons normalise the
        // value, and the decimal keyboard is just an input hint.
        OutlinedTextField(
            value = priceText,
            onValueChange = { onPriceChange(it) },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            textStyle = LocalTextStyle.current.copy(color = c.textPrimary, fontSize = ExchangeTypography.body),
            placeholder = { Text(text = stringResource(R.string.spot_trading_screen_price_3601)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(0.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = c.textPrimary,
                unfocusedTextColor = c.textPrimary,
                focusedContainerColor = c.inputBg,
                unfocusedContainerColor = c.inputBg,
                cursorColor = c.blue,
                focusedBorderColor = c.border,
                unfocusedBorderColor = c.border
            )
        )

        Box(
            modifier = Modifier
                .width(36.dp)
                .fillMaxHeight()
                .background(c.bg, RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                .border(1.dp, c.border, RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp))
                .clickable {
                    val current = priceText.toDoubleOrNull() ?: 0.0
                    onPriceChange(formatPrice(decimals, current + step))
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "+",
                color = c.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Shows recent trades in three columns, price, amount and time, under a fixed header. The price is
 * green for buys and red for sells. The list uses weight(1f), so the caller's modifier must give
 * this Column a bounded height.
 */
@Composable
fun TradeHistoryHeader(
    deals: List<SpotOrder>,
    decimals: Int,
    modifier: Modifier
) {
    val c = ExchangeColorsLocal.current
    Column(
        modifier = modifier
            .background(c.bg)
            .padding(horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.spot_trading_screen_price_3601),
                color = c.textSecondary,
                fontSize = ExchangeTypography.tiny,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.spot_trading_screen_amt),
                color = c.textSecondary,
                fontSize = ExchangeTypography.tiny,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = stringResource(R.string.spot_trading_screen_time),
                color = c.textSecondary,
                fontSize = ExchangeTypography.tiny,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
        HorizontalDivider(thickness = 0.5.dp, color = c.border)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(deals) { deal ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                ) {
                    Text(
                        text = formatPrice(decimals, deal.price),
                        color = if (deal.isBuy) c.green else c.red,
                        fontSize = ExchangeTypography.tiny,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = formatCompact(deal.amount),
                        color = c.textPrimary,
                        fontSize = ExchangeTypography.tiny,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.weight(1f)
                    )
                    // createTime is read as epoch milliseconds and shown as hours, minutes and
                    // seconds in the device's default locale and time zone. A new formatter is
                    // built for each row.
                    Text(
                        text = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(deal.createTime)),
                        color = c.textSecondary,
                        fontSize = ExchangeTypography.tiny,
                        textAlign = TextAlign.End,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

@Composable
@JvmOverloads
fun TradingScreen(viewModel: TradingViewModel = viewModel()) {
    // The State object is kept as well as the delegated value, because it is passed as is to
    // ExchangeScreenLambda below. ui is read here for the effect keys.
    val uiState = viewModel.stateFlow.collectAsState()
    val ui by uiState
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // This picks the snackbar colour. Each effect sets it before showing its message, so the
    // colour matches the message currently on screen.
    var isError by remember { mutableStateOf(false) }

    // This restarts whenever ui.error changes and returns at once when it is null. showSnackbar
    // suspends until the snackbar is dismissed, so clearError is called only after the message is
    // gone. If the key changes first, the coroutine is cancelled before clearError runs.
    LaunchedEffect(ui.error) {
        val text = ui.error ?: return@LaunchedEffect
        isError = true
        snackbarHostState.showSnackbar(text)
        viewModel.clearError()
    }
    // This works the same way as the error effect, but for success messages. resetForm is called
    // only after the snackbar has been dismissed.
    LaunchedEffect(ui.orderSuccess) {
        val text = ui.orderSuccess ?: return@LaunchedEffect
        isError = false
        snackbarHostState.showSnackbar(text)
        viewModel.resetForm()
    }
    // The Unit key runs this once per entry into the composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    // The window insets are zeroed so that Scaffold adds no system bar padding of its own. Only
    // the snackbar host's padding reaches the body. The body is built by ExchangeScreenLambda from
    // the view model, this scope and the collected state, and it is called with that padding.
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(
                    snackbarData = data,
                    containerColor = if (isError) ExchangeColorsLocal.current.red else ExchangeColorsLocal.current.green
                )
            }
        },
        containerColor = ExchangeColorsLocal.current.bg,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        app.chart.ExchangeScreenLambda(viewModel, scope, uiState, 6).invoke(padding)
    }
}

/**
 * Shows a label and a value side by side with a 6dp gap, as used for the 24h figures in
 * StockHeader.
 */
@Composable
fun StatRow(label: String, value: String) {
    val c = ExchangeColorsLocal.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = c.textSecondary, fontSize = ExchangeTypography.label)
        Text(
            text = value,
            color = c.textPrimary,
            fontSize = ExchangeTypography.body,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The order entry form has a buy or sell toggle, limit or market chips, the account state, the
 * available balance, a price stepper (limit only), a quantity field, percentage quick picks, an
 * estimated total and a submit button. The price is hoisted through priceText and onPriceChange,
 * while the quantity text is local. Submit calls onBuy or onSell with the parsed price, the
 * quantity and the market flag.
 */
@Composable
fun OrderForm(
    cfg: SymbolConfig,
    ticker: MarketTicker,
    baseBalance: Double,
    quoteBalance: Double,
    submitting: Boolean,
    pid: Long,
    priceText: String,
    onPriceChange: (String) -> Unit,
    onBuy: (Double, Double, Boolean) -> Unit,
    onSell: (Double, Double, Boolean) -> Unit,
    onLogin: () -> Unit,
    onRefresh: () -> Unit = {},
    modifier: Modifier
) {
    val c = ExchangeColorsLocal.current
    val ctx = LocalContext.current
    var buySide by remember { mutableStateOf(true) }
    var byMarket by remember { mutableStateOf(false) }
    // The quantity is keyed on cfg.symbol, so switching symbol clears it. The side and order type
    // are not keyed, so they carry over from one symbol to the next.
    var input by remember(cfg.symbol) { mutableStateOf("") }
    // Buying spends the quote asset and selling spends the base asset. The balance shown and used
    // by the quick picks follows the side selected.
    val available = if (buySide) quoteBalance else baseBalance
    val sym = if (buySide) cfg.quote else cfg.base

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(c.card)
            .padding(ExchangeDimens.spaceMd),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(c.card, RoundedCornerShape(20.dp))
                .padding(2.dp)
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (buySide) c.green else Color.Transparent, RoundedCornerShape(18.dp))
                    .clickable { buySide = true }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.spot_buy),
                    color = if (buySide) Color.White else c.textSecondary,
                    fontSize = ExchangeTypography.body,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (!buySide) c.red else Color.Transparent, RoundedCornerShape(18.dp))
                    .clickable { buySide = false }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.spot_sell),
                    color = if (!buySide) Color.White else c.textSecondary,
                    fontSize = ExchangeTypography.body,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            listOf(
                false to stringResource(R.string.spot_limit),
                true to stringResource(R.string.spot_market)
            ).forEach { (market, caption) ->
                val selected = byMarket == market
                Box(
                    modifier = Modifier
                        .background(if (selected) c.blue else Color.Transparent, RoundedCornerShape(6.dp))
                        .then(
                            if (!selected) Modifier.border(1.dp, c.border, RoundedCornerShape(6.dp))
                            else Modifier
                        )
                        .clickable { byMarket = market }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = caption,
                        color = if (selected) Color.White else c.textSecondary,
                        fontSize = ExchangeTypography.label
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // A positive pid means an account is active. In that case its id and a refresh icon
            // that calls onRefresh are shown. Otherwise a login link calls onLogin.
            if (pid > 0) {
                Text(
                    text = stringResource(R.string.spot_current_pid, pid),
                    color = c.textSecondary,
                    fontSize = ExchangeTypography.label
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = stringResource(R.string.spot_refresh_account),
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onRefresh() },
                    tint = c.blue
                )
            } else {
                Text(
                    text = stringResource(R.string.account_go_login),
                    color = c.blue,
                    fontSize = ExchangeTypography.label,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.clickable { onLogin() }
                )
            }
        }

        Text(
            text = stringResource(R.string.spot_available_format, formatCompact(available), sym),
            color = c.textSecondary,
            fontSize = ExchangeTypography.label
        )

        // The price stepper appears only for limit orders. Market mode hides it but leaves
        // priceText as it is.
        if (!byMarket) {
            // price step follows the symbol's price precision
            val step = when (cfg.priceDecimals) {
                0 -> 1.0
                1 -> 0.1
                2 -> 0.01
                3 -> 0.001
                5 -> 1e-05
                6 -> 1e-06
                7 -> 1e-07
                8 -> 1e-08
                else -> 0.0001
            }
            PriceStepper(priceText, onPriceChange, step, cfg.quote, cfg.priceDecimals)
        }

        // The quantity is typed as text and parsed only below. Text that does not parse counts as
        // 0, which keeps submit disabled.
        OutlinedTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            textStyle = LocalTextStyle.current.copy(color = c.textPrimary, fontSize = ExchangeTypography.body),
            placeholder = { Text(text = cfg.base) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = c.textPrimary,
                unfocusedTextColor = c.textPrimary,
                focusedContainerColor = c.inputBg,
                unfocusedContainerColor = c.inputBg,
                cursorColor = c.blue,
                focusedBorderColor = c.blue,
                unfocusedBorderColor = c.border
            )
        )

        // quick picks 25/50/75/100
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each quick pick fills the quantity with a share of the available balance. Buying
            // converts quote into base by dividing by the price. For example, a balance of 500,
            // 50% and a price of 25 give a share of 250, so the quantity is 10. Selling uses the
            // share directly as the base quantity. The result goes through formatAmount, which
            // rounds down to the volume decimals.
            listOf(25, 50, 75, 100).forEach { pct ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .border(1.dp, c.border, RoundedCornerShape(4.dp))
                        .clickable {
                            // With nothing available, the pick only shows a toast with the same
                            // available balance line and leaves the quantity unchanged.
                            if (available <= 0.0) {
                                Toast.makeText(
                                    ctx,
                                    ctx.getString(R.string.spot_available_format, formatCompact(available), sym),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                val share = available * pct / 100.0
                                val qty = if (buySide) {
                                    // The typed price is used even in market mode. The ticker's
                                    // last price is used only when that text does not parse, for
                                    // example when it is empty. A price of 0 or less gives a
                                    // quantity of 0 instead of dividing by it.
                                    val px = priceText.toDoubleOrNull() ?: ticker.lastPrice
                                    if (px > 0.0) share / px else 0.0
                                } else {
                                    share
                                }
                                input = formatAmount(cfg, qty)
                            }
                        }
                        .padding(vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "$pct%",
                        color = c.textSecondary,
                        fontSize = ExchangeTypography.caption
                    )
                }
            }
        }

        // The price is read from priceText in both modes. In market mode with an empty field it is
        // 0, which hides the estimate below.
        val price = priceText.toDoubleOrNull() ?: 0.0
        val qty = input.toDoubleOrNull() ?: 0.0
        val total = price * qty
        // The estimate appears only when both the price and the quantity are positive. It is cut
        // to the price decimals and given the quote asset code.
        if (total > 0.0) {
            Text(
                text = "≈ " + formatPrice(cfg.priceDecimals, total) + " " + cfg.quote,
                color = c.textSecondary,
                fontSize = ExchangeTypography.label
            )
        }

        val accent = if (buySide) c.green else c.red
        val actionText = if (buySide) stringResource(R.string.spot_buy_with_base_format, cfg.base)
        else stringResource(R.string.spot_sell_with_base_format, cfg.base)

        // The button is enabled when nothing is being submitted, the quantity is positive, and the
        // order is either market or has a positive price. The parsed price is passed even for
        // market orders, so the callbacks also get the market flag to tell the two apart.
        Button(
            onClick = {
                if (buySide) onBuy(price, qty, byMarket) else onSell(price, qty, byMarket)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            enabled = !submitting && (byMarket || price > 0.0) && qty > 0.0,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accent,
                disabledContainerColor = accent.copy(alpha = 0.3f)
            )
        ) {
            // While submitting, a spinner replaces the label. The button is also disabled at that
            // time, so it cannot be sent twice.
            if (submitting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(text = actionText, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Examples: with 4 volume decimals, 10.123456 becomes "10.1234", 2.50 becomes "2.5", and 0.00009
 * becomes "0".
 */
fun formatAmount(cfg: SymbolConfig, value: Double): String {
        // Rounds toward zero to cfg.volumeDecimals, so a quantity filled from a balance is never
        // rounded up past what that balance covers. valueOf goes through Double.toString, so the
        // double's shortest decimal text is used, not its exact binary value. NaN or infinity throws
        // NumberFormatException here, because this function has no catch.
        val d = java.math.BigDecimal.valueOf(value)
            .setScale(cfg.volumeDecimals, java.math.RoundingMode.DOWN)
        // A zero result is replaced by BigDecimal.ZERO so it always prints as "0", whatever scale
        // setScale left on it.
        val trimmed = if (d.signum() == 0) java.math.BigDecimal.ZERO else d.stripTrailingZeros()
        // toPlainString avoids the exponent form that stripTrailingZeros can produce. For example,
        // 100 is stripped to 1E+2 but still prints "100".
        return trimmed.toPlainString()
    }

/**
 * Cuts a price to targetDecimals by rounding toward zero, then drops trailing zeros. For example,
 * 123.456 with 2 decimals gives "123.45", 1.50 gives "1.5", and -1.239 gives "-1.23". An exact 0.0
 * returns "0" at once. If the BigDecimal path throws, as it does for NaN or infinity,
 * String.format is used instead, which rounds rather than cuts and prints such values as text.
 */
fun formatPrice(targetDecimals: Int, value: Double): String {
    if (value == 0.0) return "0"
    return try {
        val d = java.math.BigDecimal.valueOf(value)
            .setScale(targetDecimals, java.math.RoundingMode.DOWN)
        val trimmed = if (d.signum() == 0) java.math.BigDecimal.ZERO else d.stripTrailingZeros()
        trimmed.toPlainString()
    } catch (e: Exception) {
        String.format("%." + targetDecimals + "f", value)
    }
}

/**
 * Shortens a number for narrow columns. Examples: 2,345,678 gives "2.35M", 12,345 gives "12.3K",
 * 1,234.5 gives "1235" (no K below 10,000), 12.5 gives "12.50", 0.0123 gives "0.0123", and 0.0005
 * gives "0.000500". The branches are checked from the top down, so each value takes the first
 * threshold it reaches. String.format follows the default locale's decimal separator.
 */
fun formatCompact(value: Double): String {
    return when {
        value >= 1_000_000 -> String.format("%.2fM", value / 1_000_000)
        value >= 10_000 -> String.format("%.1fK", value / 1_000)
        value >= 1_000 -> String.format("%.0f", value)
        value >= 1 -> String.format("%.2f", value)
        value >= 0.001 -> String.format("%.4f", value)
        else -> String.format("%.6f", value)
    }
}
