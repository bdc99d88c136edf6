package app.compose.screens

import android.R as AR
import app.di3.AppComponent
import app.inject.ComponentManager
import app.trade.TradeRouteBed
import http.HttpClient
import com.probe.phone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.Start
import stubserver.exchange.ExchangeState

/** Perpetual futures on the futures_trading route (showTradeScreen, FuturesViewModel) against the local exchange. */
@RunWith(Start.Runner::class)
class FuturesJobTest {
    private val bed = TradeRouteBed()
    private val app = bed.app
    private lateinit var user: ExchangeState.User

    /** An account with 200 SCNH in its futures wallet, on the futures page. */
    @Before
    fun setUp() {
        user = bed.signIn()
        bed.state.futures.wallet(user, "SCNH")[0] = 200.0
        bed.open("futures_trading")
        bed.awaitShows(app.getString(R.string.futures_available_format, "200.0000", "SCNH", 20))
        // The page's first loads (positions, open orders) are answered before a test orders: the last answer sets the lists.
        // Quiet for ten rounds of the main looper, so a load launched but not yet on the wire is not taken for done.
        val calls = ((ComponentManager(bed.activity).generatedComponent() as AppComponent).httpClientProvider.get() as HttpClient).real.dispatcher
        val loads = { calls.runningCalls().count { it.request().header("Upgrade") == null } } // the page's sockets stay open
        var quiet = 0
        bed.await { quiet = if (loads() == 0) quiet + 1 else 0; if (quiet >= 10) true else null }
    }

    @After
    fun tearDown() = bed.stop()

    private fun long(amount: String) {
        bed.type("SCNH", amount)
        bed.clickLast(app.getString(R.string.futures_long_short_l))
    }

    @Test
    fun aMarketLongAtTheChosenLeverageAndMarginModeOpensAPositionWithItsTpSlThatClosesAtMarket() {
        bed.click(app.getString(R.string.futures_leverage_format, 20))
        bed.slide(10f)
        bed.click(app.getString(AR.string.ok))
        bed.awaitShows(app.getString(R.string.futures_leverage_format, 10))
        assertEquals(10, bed.state.futures.config(user, "GMYD/SCNH")[0])

        bed.click(app.getString(R.string.futures_market))
        long("2")
        bed.awaitShows(app.getString(R.string.futures_positions_format, 1))
        assertTrue(bed.shows("GMYD/SCNH 10x"))
        val position = bed.state.futures.positionsOf(user, "GMYD/SCNH").single()
        assertTrue(position.isLong)
        assertEquals(2.0, position.qty, 1e-9)
        // Margin 36.5 x 2 / 10, and the taker fee on 73 SCNH.
        assertEquals(200 - 7.3 - 73 * 0.0005, bed.state.futures.wallet(user, "SCNH")[0], 1e-9)

        // TP/SL on the position's card: the editor's two prices go to the position.
        bed.click(app.getString(R.string.futures_trading_screen_tp_sl))
        val (takeProfit, stopLoss) = bed.overlay().let { editor ->
            val fields = ArrayList<composestub.Node>().also { list -> editor.walk { if (it.kind == "field") list.add(it) } }
            fields[0] to fields[1]
        }
        takeProfit.onValueChange!!("40")
        stopLoss.onValueChange!!("33")
        // The editor previews the PnL at each price: the quantity times the move, whatever the leverage.
        bed.await { bed.overlay().texts().takeIf { it.containsAll(listOf("7", "-7")) } }
        bed.click(app.getString(AR.string.ok))
        bed.await { bed.start.texts().firstOrNull { it.startsWith("TP: 40") } }
        assertEquals(40.0, position.takeProfit!!, 1e-9)
        assertEquals(33.0, position.stopLoss!!, 1e-9)

        // The margin mode switches on the exchange (the page's first loads are done by now).
        bed.click("ISOLATED")
        bed.awaitShows("CROSS")
        assertEquals("CROSS", bed.state.futures.config(user, "GMYD/SCNH")[1])

        bed.click("Filled.Close")
        bed.awaitShows(app.getString(R.string.futures_positions_format, 0))
        assertTrue(bed.state.futures.positionsOf(user, "GMYD/SCNH").isEmpty())
    }

    /** The price the page's header shows beside the contract. */
    private fun price() = bed.start.texts().let { it[it.indexOf("GMYD/SCNH") + 1] }

    /**
     * The page (opened after the spot page) shows the contract's price; a market long of 10 takes its margin
     * from "Available", and when the mark moves 5 up the position shows the gateway's profit of 50.
     */
    @Test
    fun aLongsProfitFollowsTheMarkPrice() {
        assertEquals("36.5", price())
        bed.click(app.getString(R.string.futures_market))
        long("10")
        // Margin 36.5 x 10 / 20 and the taker fee on 365 SCNH.
        bed.awaitShows(app.getString(R.string.futures_available_format, "181.5675", "SCNH", 20))
        bed.state.futures.setMarkPrice("GMYD/SCNH", 41.5)
        bed.awaitShows("50.0000")
        assertEquals(50.0, bed.state.futures.positionsOf(user, "GMYD/SCNH").single().pnl(), 1e-9)
        assertEquals("41.5", price())
    }

    /** A limit long priced above the mark is taken at once, at the mark: a position, no resting order. */
    @Test
    fun aLimitLongAboveTheMarkOpensAtTheMark() {
        bed.type("0.00", "40")
        long("2")
        bed.awaitShows(app.getString(R.string.futures_positions_format, 1))
        assertEquals(36.5, bed.state.futures.positionsOf(user, "GMYD/SCNH").single().entry, 1e-9)
        assertTrue(bed.state.futures.openOrdersOf(user, "GMYD/SCNH").isEmpty())
    }

    @Test
    fun aLimitLongRestsUntilCancelledAndAnOrderOverTheMarginIsRefused() {
        bed.type("0.00", "30")
        long("2")
        bed.awaitShows(app.getString(R.string.futures_orders_format, 1))
        assertEquals(1, bed.state.futures.openOrdersOf(user, "GMYD/SCNH").size)
        bed.click("Filled.Close")
        bed.awaitShows(app.getString(R.string.futures_orders_format, 0))
        assertTrue(bed.state.futures.openOrdersOf(user, "GMYD/SCNH").isEmpty())
        assertEquals(200.0, bed.state.futures.wallet(user, "SCNH")[0], 1e-9)

        long("1000")
        bed.await { bed.start.texts().firstOrNull { it.contains("合约账户余额不足") } }
        assertTrue(bed.state.futures.openOrdersOf(user, "GMYD/SCNH").isEmpty())
    }
}
