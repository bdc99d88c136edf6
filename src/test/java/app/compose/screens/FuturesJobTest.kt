package app.compose.screens

import android.app.Application
import app.auth.HostSwitchStore
import app.exchange.ExchangeTestBed
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.FuturesPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The futures page's view model against the local exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesJobTest {
    private val bed = ExchangeTestBed()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun theDefaultContractOpensWithTheAccountsLeverageFundingAndBalance() = runBlocking {
        HostSwitchStore(app).prefs.edit().putString("target_ws_host", bed.server.socketUrl()).commit()
        bed.login(0)
        bed.server.state().deposit(bed.repo.getDepositAddress(2).getOrThrow(), "SCNH", 500.0)
        bed.repo.transfer("SCNH", 200.0, "spot", "futures").getOrThrow()

        val vm = FuturesViewModel(app, bed.repo)
        bed.await { vm.state.value.balance != null && vm.state.value.fundingRate != null && !vm.state.value.isLoading }
        val state = vm.state.value
        assertEquals("GMYD/SCNH", state.selectedSymbol!!.symbol)
        assertEquals(20, state.leverage)
        assertEquals("ISOLATED", state.marginMode)
        assertEquals(0.0001, state.fundingRate!!.fundingRate, 1e-12)
        assertEquals(200.0, (state.balance as FuturesBalance).available, 1e-9)
        assertEquals(300.0, bed.spot("SCNH"), 1e-9)
    }

    @Test
    fun aMarketLongOpensAPositionThatClosesAtMarket() = runBlocking {
        HostSwitchStore(app).prefs.edit().putString("target_ws_host", bed.server.socketUrl()).commit()
        bed.login(0)
        bed.server.state().deposit(bed.repo.getDepositAddress(2).getOrThrow(), "SCNH", 500.0)
        bed.repo.transfer("SCNH", 200.0, "spot", "futures").getOrThrow()
        val vm = FuturesViewModel(app, bed.repo)
        bed.await { vm.state.value.selectedSymbol != null && vm.state.value.balance != null }

        vm.placeOrder("GMYD/SCNH", true, 0.0, 1.0, vm.state.value)
        bed.await { vm.state.value.positions.isNotEmpty() }
        val position = vm.state.value.positions.single() as FuturesPosition
        assertTrue(position.isLong)
        assertEquals(1.0, position.quantity, 1e-9)
        assertEquals("Long position opened", vm.state.value.successMessage)

        vm.closePosition(position)
        bed.await { vm.state.value.positions.isEmpty() && vm.state.value.error == null }
    }
}
