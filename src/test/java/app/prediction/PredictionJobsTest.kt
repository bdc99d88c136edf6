package app.prediction

import android.app.Application
import app.exchange.ExchangeTestBed
import exchange.ExchangeRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.exchange.ExchangePrediction

/** Up/down prediction rounds through PredictionViewModel against the local exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PredictionJobsTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    private fun viewModel(): PredictionViewModel {
        val vm = PredictionViewModel(bed.repo as ExchangeRepository, bed.auth)
        vm.setSymbol("TCO/SHKD")
        bed.await { vm.uiState.value.currentRound != null && !vm.uiState.value.isLoading }
        return vm
    }

    @Test
    fun theWinningSideSharesThePoolWhenTheRoundSettles() = runBlocking {
        bed.login(1)
        bed.deposit("SHKD", 1000.0)
        val bob = viewModel()
        bob.placeBet(50.0, false)
        bed.await { bob.uiState.value.betSuccess != null }
        val bobUser = bed.server.state().user(bed.auth.getUserId())

        bed.login(0)
        bed.deposit("SHKD", 1000.0)
        val alice = viewModel()
        alice.placeBet(100.0, true)
        bed.await { alice.uiState.value.betSuccess != null }
        val round = alice.uiState.value.currentRound!!
        assertEquals(150.0, round.totalVolume, 1e-9)
        assertEquals(67, round.upOdds)
        assertEquals(900.0, bed.spot("SHKD"), 1e-9)

        // The price rises above the round's target (a market buy takes the lowest ask), then the round ends.
        bed.server.state().market.place(bobUser, "TCO/SHKD", true, true, 0.0, 10.0)
        ExchangePrediction.of(bed.server).settleNow("TCO/SHKD")

        assertEquals(1050.0, bed.spot("SHKD"), 1e-9)
        alice.setSymbol("TCO/SHKD")
        bed.await { alice.uiState.value.userBets.firstOrNull()?.status == "WON" }
        assertEquals(150.0, alice.uiState.value.userBets.first().payout, 1e-9)
    }

    @Test
    fun aBetOverTheBalanceIsRefused() = runBlocking {
        bed.login(0)
        bed.deposit("SHKD", 30.0)
        val vm = viewModel()
        vm.placeBet(50.0, true)
        bed.await { vm.uiState.value.betError != null }
        assertEquals("下注失败，请检查余额", vm.uiState.value.betError)
        assertNull(vm.uiState.value.betSuccess)
        assertEquals(30.0, bed.spot("SHKD"), 1e-9)
    }

    @Test
    fun championPoolAndPositionsLoadFromTheStakes() = runBlocking {
        val uid = bed.login(0)
        bed.deposit("SHKD", 500.0)
        val markets = ExchangePrediction.of(bed.server)
        markets.stakeChampion(bed.server.state().user(uid), "BRA", 300.0)
        markets.stakeChampion(bed.server.state().user(uid), "FRA", 100.0)

        val vm = BettingViewModel(bed.repo)
        bed.await { vm.state.value.championPositions.size == 2 }
        val bra = vm.state.value.championPool.first { it.code == "BRA" }
        assertEquals(75, bra.impliedProbPct)
        assertEquals(4.0 / 3, bra.odds, 1e-9)
        assertEquals("open", vm.state.value.championStatus)
        val fra = vm.state.value.championPositions.first { it.teamCode == "FRA" }
        assertEquals(400.0, fra.currentValue, 1e-9)
        assertEquals(300.0, fra.unrealizedPnl, 1e-9)
        assertEquals(100.0, bed.spot("SHKD"), 1e-9)
    }
}
