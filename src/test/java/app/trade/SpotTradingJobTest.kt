package app.trade

import android.app.Application
import app.auth.HostSwitchStore
import app.exchange.ExchangeTestBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Spot trading through TradingViewModel against the local exchange and its market socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpotTradingJobTest {
    private val bed = ExchangeTestBed()
    private val app = RuntimeEnvironment.getApplication()

    init {
        HostSwitchStore(app).prefs.edit().putString("target_ws_host", bed.server.socketUrl()).commit()
    }

    @After
    fun tearDown() = bed.stop()

    private fun openTrading(): TradingViewModel {
        val vm = TradingViewModel(app, bed.repo)
        bed.await { vm.state.value.selectedSymbol != null && !vm.state.value.isLoading }
        return vm
    }

    @Test
    fun crossingLimitOrdersOfTwoUsersFillAndDrawACandle() = runBlocking {
        bed.login(0)
        bed.deposit("SHKD", 1000.0)
        val alice = openTrading()
        assertEquals("TCO/SHKD", alice.state.value.selectedSymbol!!.symbol)
        BestPriceSubmitter(alice, 0).invoke(2.735, 10.0, false)
        bed.await { alice.state.value.orderSuccess != null && alice.state.value.openOrders.size == 1 }

        bed.login(1)
        bed.server.state().deposit(bed.repo.getDepositAddress(2).getOrThrow(), "TCO", 100.0)
        val bob = openTrading()
        BestPriceSubmitter(bob, 1).invoke(2.735, 10.0, false)
        // Bob's sell takes Alice's bid (inside the market maker's spread): he gets 27.35 SHKD less the taker fee.
        bed.await { bob.state.value.quoteBalance > 0.0 }
        assertEquals(27.35 * 0.998, bob.state.value.quoteBalance, 1e-9)
        assertEquals(90.0, bob.state.value.baseBalance, 1e-9)
        bed.await { bob.state.value.klines.any { it.close == 2.735 } }

        bed.login(0)
        assertEquals(9.99, bed.spot("TCO"), 1e-9)
        assertEquals(1000.0 - 27.35, bed.spot("SHKD"), 1e-9)
    }

    @Test
    fun anOrderOverTheBalanceIsRefused() = runBlocking {
        bed.login(0)
        bed.deposit("SHKD", 100.0)
        val vm = openTrading()
        BestPriceSubmitter(vm, 0).invoke(2.735, 100.0, false)
        bed.await { vm.state.value.error != null && !vm.state.value.orderLoading }
        assertEquals("余额不足", vm.state.value.error)
        assertEquals(100.0, bed.spot("SHKD"), 1e-9)
    }
}
