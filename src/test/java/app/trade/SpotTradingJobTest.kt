package app.trade

import com.probe.phone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.Start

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
        // Picking the pair again in the pair selector reloads its balances. The page's second first load
        // (view model and screen each load the pairs) may land as the selector opens and close it, or after
        // the pick and show the balances it loaded before the deposit, so the pair is picked until they show.
        val available = app.getString(R.string.spot_available_format, formatCompact(shkd), "SHKD")
        bed.await {
            if (bed.shows(available)) true else {
                var inSelector: composestub.Node? = null
                bed.root().walk { if (it.onDismiss != null) inSelector = it.find { n -> n.text == "TCO/SHKD" } }
                inSelector?.let { bed.press(it) } ?: bed.click("TCO/SHKD")
                Thread.sleep(200); null
            }
        }
        return alice
    }

    private fun order(price: String, amount: String) {
        bed.type(app.getString(R.string.spot_trading_screen_price_3601), price)
        bed.type("TCO", amount)
        bed.click(app.getString(R.string.spot_buy_with_base_format, "TCO"))
    }

    @Test
    fun aLimitBuyCrossingAnotherUsersSellFillsMovesBothBalancesAndDrawsACandle() {
        val alice = fund(1000.0)
        val bob = bed.otherUser()
        bed.deposit(bob, "TCO", 100.0)
        bed.state.market.place(bob, "TCO/SHKD", false, false, 2.735, 10.0)

        order("2.735", "10")
        // Alice takes Bob's ask: 10 TCO less the taker fee; Bob gets 27.35 SHKD less the maker fee.
        bed.await { if (bed.spot(alice, "TCO") > 0) true else null }
        assertEquals(9.98, bed.spot(alice, "TCO"), 1e-9)
        assertEquals(1000 - 27.35, bed.spot(alice, "SHKD"), 1e-9)
        assertEquals(27.35 * 0.999, bed.spot(bob, "SHKD"), 1e-9)
        assertEquals(90.0, bed.spot(bob, "TCO"), 1e-9)

        bed.click("Trades")
        bed.awaitShows("2.735")
        bed.click("Chart")
        bed.awaitShows("O 2.735  H 2.735  L 2.735  C 2.735")
    }

    @Test
    fun aRestingOrderIsListedAndCancelledAndAnOrderOverTheBalanceIsRefused() {
        val alice = fund(100.0)
        order("2.5", "10")
        bed.awaitShows(app.getString(R.string.spot_open_orders_format, 1))
        assertEquals(75.0, bed.spot(alice, "SHKD"), 1e-9)
        bed.click(app.getString(R.string.spot_cancel_order))
        bed.awaitShows(app.getString(R.string.spot_open_orders_format, 0))
        assertEquals(100.0, bed.spot(alice, "SHKD"), 1e-9)

        Thread.sleep(1500) // the form takes one order in 1.5 s
        order("2.5", "100")
        bed.awaitShows("余额不足")
        assertTrue(bed.state.market.ordersOf(alice, "TCO/SHKD", true).isEmpty())
        assertEquals(100.0, bed.spot(alice, "SHKD"), 1e-9)
    }

    /** A market sell takes the best bid of the order book (the house's 2.7289), not a typed price. */
    @Test
    fun aMarketSellTakesTheBestBidOfTheOrderBook() {
        val alice = fund(100.0)
        bed.deposit(alice, "TCO", 10.0)
        bed.click(app.getString(R.string.spot_tab_orderbook))
        bed.awaitShows("2.7289")
        bed.click(app.getString(R.string.spot_tab_trade))
        bed.click(app.getString(R.string.spot_sell))
        bed.click(app.getString(R.string.spot_market))
        bed.type("TCO", "10")
        bed.click(app.getString(R.string.spot_sell_with_base_format, "TCO"))
        bed.await { if (bed.spot(alice, "TCO") == 0.0) true else null }
        assertEquals(100 + 27.289 * 0.998, bed.spot(alice, "SHKD"), 1e-9)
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
        bed.click(app.getString(R.string.exchange_tab_futures))
        bed.awaitShows("SCNH")
        bed.click(app.getString(R.string.biz_history))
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
        bed.click("Chart")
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
    private fun pick(tab: String, legend: String) = bed.await { if (bed.shows(legend)) true else { bed.click(tab); Thread.sleep(200); null } }
}
