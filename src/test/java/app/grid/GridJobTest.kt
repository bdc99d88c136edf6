/*
 * Drives the grid_trading route through TradeRouteBed. The helper signs in, funds 1000 SHKD, opens
 * the create dialog for SO/SHKD and lets smart mode set the range. The tests then click Create
 * grid repeatedly until the exchange state holds a grid or the page shows a refusal. Balances are
 * read as the server's spot values, so the tests check what the exchange booked and not only what
 * the page displays.
 */
package app.grid

import app.trade.TradeRouteBed
import com.probe.phone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.Start

/** Grid bots on the grid_trading route (gridScreen, GridViewModel) against the local exchange. */
@RunWith(Start.Runner::class)
class GridJobTest {
    private val bed = TradeRouteBed()
    private val app = bed.app

    @After
    fun tearDown() = bed.stop()

    /** Signs in with 1000 SHKD, opens the grid page and fills the create dialog for SO/SHKD with [amount]. */
    private fun createDialog(amount: String): stubserver.exchange.ExchangeState.User {
        val user = bed.signIn()
        bed.deposit(user, "SHKD", 1000.0)
        bed.open("grid_trading")
        bed.run("click Filled.Add")
        bed.awaitShows("SO/SHKD")
        bed.run("click SO/SHKD")
        // The dialog's one field has no label.
        bed.overlay().find { it.kind == "field" }!!.onValueChange!!(amount)
        // Creating waits for the smart-mode range.
        bed.run("click Smart mode")
        return user
    }

    @Test
    fun aSmartGridIsCreatedFromTheBalanceListedPausedAndStoppedBack() {
        val user = createDialog("600")
        val grid = bed.await {
            // If no grid exists yet, this clicks Create grid, sleeps 300 ms and yields null so
            // that await polls again. The click is repeated because creating waits for the
            // smart-mode range.
            bed.state.products.grids.firstOrNull() ?: null.also { bed.run("click Create grid"); Thread.sleep(300) }
        }
        assertEquals("SO/SHKD", grid.symbol)
        assertEquals(600.0, grid.investment, 1e-9)
        // 1000 funded minus 600 invested leaves 400 SHKD in spot.
        assertEquals(400.0, bed.spot(user, "SHKD"), 1e-9)
        bed.awaitShows(app.getString(R.string.grid_status_running))
        // The page must show the range built from the created grid's own lower and upper bounds.
        assertNotNull(bed.start.texts().firstOrNull { it == app.getString(R.string.grid_range_format, grid.lower.toString(), grid.upper.toString()) })

        bed.run("click Pause")
        bed.awaitShows(app.getString(R.string.grid_status_paused))
        // The grid taken earlier from the exchange state now reads paused, which shows that the
        // click reached the server.
        assertEquals("paused", grid.status)
        bed.run("click Stop")
        bed.awaitShows(app.getString(R.string.grid_status_stopped))
        // Stopping returns the 600 invested, so spot is back to 1000.
        assertEquals(1000.0, bed.spot(user, "SHKD"), 1e-9)
    }

    @Test
    fun aGridOverTheBalanceIsRefusedWithTheExchangesMessage() {
        val user = createDialog("1500")
        // 1500 exceeds the 1000 funded. The same retry loop runs until the exchange's
        // insufficient-balance message appears on the page.
        bed.await { bed.start.texts().firstOrNull { it.contains("余额不足") } ?: null.also { bed.run("click Create grid"); Thread.sleep(300) } }
        assertTrue(bed.state.products.grids.isEmpty())
        // The refusal leaves no grid and leaves the balance untouched.
        assertEquals(1000.0, bed.spot(user, "SHKD"), 1e-9)
    }
}
