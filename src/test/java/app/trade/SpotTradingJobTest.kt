package app.trade

import com.probe.phone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.Start
import stubserver.exchange.ExchangeServer

/** Spot trading on the spot_trading route (TradingScreen, TradingViewModel) against the local exchange. */
@RunWith(Start.Runner::class)
class SpotTradingJobTest {
    private val bed = TradeRouteBed()
    private val app = bed.app

    @After
    fun tearDown() = bed.stop()

    /** The logged-in account with [shkd] SHKD, shown once the balance is refreshed. */
    private fun fund(shkd: Double): stubserver.exchange.ExchangeState.User {
        val alice = bed.signIn()
        bed.deposit(alice, "SHKD", shkd)
        // Picking the pair again (in the pair selector, which the click reaches first once open) reloads its balances. The
        // page's second first load (view model and screen each load the pairs) may land as the selector opens and close it,
        // or after the pick and show the balances it loaded before the deposit, so the pair is picked until they show. A load
        // may show them as the click opens the selector: it is picked there too.
        val available = app.getString(R.string.spot_available_format, formatCompact(shkd), "SHKD")
        bed.await {
            if (bed.shows(available) && bed.root().find { it.kind == "sheet" } == null) true
            else null.also { bed.run("click TCO/SHKD"); Thread.sleep(200) }
        }
        return alice
    }

    private fun order(price: String, amount: String) = listOf("type Price $price", "type TCO $amount", "click Buy TCO").forEach { bed.run(it) }

    /** What the ticker header shows beside its [label]. */
    private fun stat(label: String) = bed.start.texts().let { it[it.indexOf(label) + 1] }

    /**
     * The spot jobs by the start's lines: Alice on the app, Bob (`ex bob …`) on his own device through the app's
     * exchange client. Alice's limit buy takes Bob's two asks; both balances move, the 24h ticker and a candle come from the trades.
     */
    @Test
    fun aLimitBuyCrossingAnotherUsersSellsFillsMovesBothBalancesAndDrawsACandle() {
        val alice = fund(1000.0)
        listOf("ex bob deposit TCO 100", "ex bob sell TCO/SHKD 2.735 5", "ex bob sell TCO/SHKD 2.736 5", "ex bob sell TCO/SHKD 2.8 10").forEach { bed.run(it) }
        order("2.736", "10")
        // Alice gets 10 TCO less the taker fee for 5 x 2.735 + 5 x 2.736 SHKD; Bob gets that less the maker fee.
        bed.await { if (bed.spot(alice, "TCO") > 0) true else null }
        assertEquals(9.98, bed.spot(alice, "TCO"), 1e-9)
        assertEquals(1000 - 27.355, bed.spot(alice, "SHKD"), 1e-9)
        assertEquals(27.355 * 0.999, (bed.run("ex bob balance") as Map<*, *>)["SHKD"] as Double, 1e-9)
        // Bob's ask that nobody took is cancelled: his TCO is free again.
        assertEquals(1, bed.run("ex bob cancel TCO/SHKD"))
        assertEquals(90.0, (bed.run("ex bob balance") as Map<*, *>)["TCO"] as Double, 1e-9)

        val ticker = listOf(R.string.spot_24h_high, R.string.spot_24h_low, R.string.spot_24h_vol).map { app.getString(it) }
        bed.await { if (ticker.map(::stat) == listOf("2.736", "2.735", "10.00")) true else null }
        bed.run("click Trades")
        bed.awaitShows("2.736")
        bed.run("click Chart")
        bed.awaitShows("O 2.735  H 2.736  L 2.735  C 2.736")
    }

    @Test
    fun aRestingOrderIsListedAndCancelledAndAnOrderOverTheBalanceIsRefused() {
        val alice = fund(100.0)
        order("2.5", "10")
        bed.awaitShows(app.getString(R.string.spot_open_orders_format, 1))
        assertEquals(75.0, bed.spot(alice, "SHKD"), 1e-9)
        bed.run("click Cancel")
        bed.awaitShows(app.getString(R.string.spot_open_orders_format, 0))
        assertEquals(100.0, bed.spot(alice, "SHKD"), 1e-9)
        // The form's Available follows the released balance, and its refresh icon reloads it after a deposit.
        bed.awaitShows(app.getString(R.string.spot_available_format, formatCompact(100.0), "SHKD"))
        bed.deposit(alice, "SHKD", 50.0)
        bed.run("click " + app.getString(R.string.spot_refresh_account))
        bed.awaitShows(app.getString(R.string.spot_available_format, formatCompact(150.0), "SHKD"))

        Thread.sleep(1500) // the form takes one order in 1.5 s
        order("2.5", "100")
        bed.awaitShows("余额不足")
        assertTrue(bed.state.market.ordersOf(alice, "TCO/SHKD", true).isEmpty())
        assertEquals(150.0, bed.spot(alice, "SHKD"), 1e-9)
    }

    /** The page reloads the pair's balances every 5 s: a deposit shows in the form's Available with no refresh or pick. */
    @Test
    fun aDepositShowsInTheFormsAvailableByItself() {
        val alice = fund(100.0)
        bed.deposit(alice, "SHKD", 50.0)
        val available = app.getString(R.string.spot_available_format, formatCompact(150.0), "SHKD")
        bed.await { if (bed.shows(available)) true else null.also { bed.run("wait 1") } }
    }

    /** A market sell takes the best bid of the order book (the house's 2.7289), not a typed price. */
    @Test
    fun aMarketSellTakesTheBestBidOfTheOrderBook() {
        val alice = fund(100.0)
        bed.deposit(alice, "TCO", 10.0)
        bed.run("click Order book")
        bed.awaitShows("2.7289")
        listOf("click Trade", "click Sell", "click Market", "type TCO 10", "click Sell TCO").forEach { bed.run(it) }
        bed.await { if (bed.spot(alice, "TCO") == 0.0) true else null }
        assertEquals(100 + 27.289 * 0.998, bed.spot(alice, "SHKD"), 1e-9)
    }

    /** The spot page subscribes its pair's channels while the market socket is still opening: one socket takes them all. */
    @Test
    fun theSpotPageOpensOneMarketSocket() {
        bed.signIn()
        bed.run("click Order book")
        bed.awaitShows("2.7289")
        bed.run("wait 1")
        val socket = ExchangeServer::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(bed.servers[0])
        assertEquals(1, (socket as org.java_websocket.server.WebSocketServer).connections.size)
    }

    /** The exchange_wallet route's portfolio page (WalletComponents.WalletTabs2, app.exchange.ui.PortfolioViewModel). */
    @Test
    fun theExchangeWalletShowsTheAccountsAssetsFuturesBalancesAndOrders() {
        val alice = bed.signIn()
        bed.deposit(alice, "SHKD", 100.0)
        bed.state.futures.wallet(alice, "SCNH")[0] = 200.0
        bed.state.market.place(alice, "TCO/SHKD", true, false, 2.5, 10.0)
        bed.open("exchange_wallet")
        bed.awaitShows("可用 75.0 · 冻结 25.0")
        bed.awaitShows(app.getString(R.string.earn_total_asset_format, "${100 * 0.128} USDT"))
        bed.run("click Futures")
        bed.awaitShows("SCNH")
        bed.run("click History")
        bed.awaitShows("TCO/SHKD")
    }

    @Test
    fun theKLineShowsMaEmaBollMacdAndRsiOfTheTradesHourlyCandles() {
        bed.signIn()
        val market = bed.state.market
        // 30 hourly candles of one trade each (house orders crossing inside the spread), 0.0002 apart,
        // pushed once seeded (the app handles each socket message in its own coroutine, so a burst may land out of order).
        val push = market.onChange
        market.onChange = java.util.function.Consumer { }
        val now = System.currentTimeMillis()
        for (i in 1..30) {
            market.place(market.house, "TCO/SHKD", false, false, 2.73 + 0.0002 * i, 1.0)
            market.place(market.house, "TCO/SHKD", true, false, 2.73 + 0.0002 * i, 1.0)
            market.trades.last().time = now - (30 - i) * 3_600_000L
        }
        market.onChange = push
        bed.run("click Chart")
        bed.await { push.accept("TCO/SHKD"); if (bed.shows("MA5 2.7356  MA10 2.7351  MA30 2.7331")) true else null }
        pick("EMA", "EMA5 2.7356  EMA10 2.7351  EMA30 2.7335")
        pick("BOLL", "BOLL(20,2)  UP 2.7364  MB 2.7341  DN 2.7318")
        pick("MACD", "MACD(12,26,9)  DIF 0.0011  DEA 0.0010  MACD 0.0001")
        pick("RSI", "RSI(14)  RSI 100.00")
    }

    /**
     * Picks the indicator [tab] until its [legend] shows: a late pair load of the page (switchSymbol) may
     * empty the candles, so the chart leaves the composition and forgets its indicator, as in Compose.
     */
    private fun pick(tab: String, legend: String) = bed.await { if (bed.shows(legend)) true else { bed.run("click $tab"); Thread.sleep(200); null } }
}
