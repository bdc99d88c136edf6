/*
 * Seeds two championship stakes on the server for a signed-in user, then checks the pool, status,
 * positions and balance that BettingViewModel loads from them.
 */
package app.prediction

import android.app.Application
import app.exchange.ExchangeTestBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.exchange.ExchangePrediction

/** The championship pool and positions through BettingViewModel (no screen of the app shows them) against the local exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PredictionJobsTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun championPoolAndPositionsLoadFromTheStakes() = runBlocking {
        val uid = bed.login(0)
        bed.deposit("SHKD", 500.0)
        val markets = ExchangePrediction.of(bed.server)
        // Of the 500 SHKD deposited, 300 goes on BRA and 100 on FRA, which leaves 100 in spot.
        markets.stakeChampion(bed.server.state().user(uid), "BRA", 300.0)
        markets.stakeChampion(bed.server.state().user(uid), "FRA", 100.0)

        val vm = BettingViewModel(bed.repo)
        // Waits for both positions, so the pool has loaded from both stakes before it is read.
        bed.await { vm.state.value.championPositions.size == 2 }
        val bra = vm.state.value.championPool.first { it.code == "BRA" }
        // BRA holds 300 of the 400 staked, which is 75%. Its odds are 400 / 300 = 4/3.
        assertEquals(75, bra.impliedProbPct)
        assertEquals(4.0 / 3, bra.odds, 1e-9)
        assertEquals("open", vm.state.value.championStatus)
        val fra = vm.state.value.championPositions.first { it.teamCode == "FRA" }
        assertEquals(400.0, fra.currentValue, 1e-9)
        // The unrealized PnL is the current value minus the stake: 400 − 100 = 300.
        assertEquals(300.0, fra.unrealizedPnl, 1e-9)
        assertEquals(100.0, bed.spot("SHKD"), 1e-9)
    }
}
