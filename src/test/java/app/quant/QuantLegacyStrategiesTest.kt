/*
 * A Robolectric test seeds one running legacy strategy on the stub exchange and checks what
 * StrategyViewModel, built on the bed's repository and auth, loads from it: the pair, the display
 * name, the profit and loss, and the SHKD left free. The bed logs in, deposits and has the quant
 * store start the strategy before the view model exists, so the first load already sees it.
 */
package app.quant

import android.app.Application
import app.exchange.ExchangeTestBed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.exchange.ExchangeQuant

/** The legacy quant strategies (the gateway's quant tool) through StrategyViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuantLegacyStrategiesTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun runningLegacyStrategiesShowWithTheirPnl() = runBlocking {
        val uid = bed.login(0)
        bed.deposit("SHKD", 800.0)
        val legacy = ExchangeQuant.of(bed.server).legacyStrategy(bed.server.state().user(uid), "SO/SHKD", "dual_momentum", 300.0)
        legacy.pnl = 12.5
        val vm = StrategyViewModel(RuntimeEnvironment.getApplication(), bed.repo, bed.auth)
        // Waits for both the list and a positive balance, not just one of them, before any
        // assertion reads the state.
        bed.await { vm.state.value.strategies.isNotEmpty() && vm.state.value.shkdAvailable > 0 }
        val shown = vm.state.value.strategies.single()
        assertEquals("SO/SHKD", shown.symbol)
        assertEquals("双动量", shown.nameZh)
        // The total equals the single strategy's 12.5 set above.
        assertEquals(12.5, vm.state.value.totalPnl, 1e-9)
        // 800 deposited less the 300 the strategy holds leaves 500 available.
        assertEquals(500.0, vm.state.value.shkdAvailable, 1e-9)
        assertFalse(vm.state.value.isLoading)
    }
}
