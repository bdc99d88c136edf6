package app.quant

import android.app.Application
import app.auth.AuthHeaderInterceptor
import app.auth.HostRewriteInterceptor
import app.auth.HostSwitchStore
import app.exchange.ExchangeTestBed
import app.quant.api.QuantTokenApi
import app.quant.api.StrategyApi
import app.quant.api.TokenStore
import app.quant2.QuantStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.exchange.ExchangeQuant

/** Quant bots from the quant store, and the legacy strategies, through the app's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuantJobTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    /** The quant store's client as DI builds it: the gateway's client plus the quant token. */
    private fun store(): QuantStoreRepository {
        val tokens = TokenStore()
        val builder = kn.d0_2().a()
        builder.c.add(HostRewriteInterceptor(HostSwitchStore(RuntimeEnvironment.getApplication())))
        builder.c.add(AuthHeaderInterceptor(bed.auth))
        builder.c.add(qn.a_2(tokens))
        val client = kn.d0_2(builder)
        fun <T> api(base: String, type: Class<T>): T {
            val r = a6.i_2(2)
            r.b(base)
            r.W = client
            @Suppress("UNCHECKED_CAST")
            (r.Z as ArrayList<Any>).add(ft.a_2(uc.d_2()))
            return r.c().b(type) as T
        }
        return QuantStoreRepository(
            api("https://exchange.example/quant-store/quant/", StrategyApi::class.java),
            api("https://exchange.example/gateway/", QuantTokenApi::class.java), tokens
        )
    }

    @Test
    fun botStartsFromTheBalanceIsRefusedOverItAndStopsBack() = runBlocking {
        val uid = bed.login(0)
        bed.server.state().user(uid).isVerify = "2"
        bed.deposit("SHKD", 2000.0)
        val vm = QuantDashboardViewModel(store(), bed.repo, bed.auth)
        bed.await { vm.state.value.phase == LoadState.Ready }
        assertTrue(vm.state.value.rawError?.toString() ?: "", vm.state.value.hasAccess)

        val balanced = QuantDashboardViewModel.BUILT_IN_PRESETS.first { it.type == "balanced" }
        vm._state.update { it.copy(selectedSymbol = "SLI/SHKD", investmentInput = "1500") }
        vm.placeOrder(balanced)
        assertEquals(true, vm.state.value.lastActionOk)
        bed.await { vm.state.value.bots.any { it.status == "running" } }
        assertEquals(500.0, bed.spot("SHKD"), 1e-9)

        // Over the balance: the store refuses and nothing moves.
        vm._state.update { it.copy(investmentInput = "1000") }
        vm.placeOrder(balanced)
        assertEquals(false, vm.state.value.lastActionOk)
        assertEquals(500.0, bed.spot("SHKD"), 1e-9)

        DashboardAction(vm, vm.state.value.bots.first().id, 1).invoke()
        bed.await { vm.state.value.bots.firstOrNull()?.status == "stopped" }
        assertEquals(2000.0, bed.spot("SHKD"), 1e-9)
    }

    @Test
    fun runningLegacyStrategiesShowWithTheirPnl() = runBlocking {
        val uid = bed.login(0)
        bed.deposit("SHKD", 800.0)
        val legacy = ExchangeQuant.of(bed.server).legacyStrategy(bed.server.state().user(uid), "SO/SHKD", "dual_momentum", 300.0)
        legacy.pnl = 12.5
        val vm = StrategyViewModel(RuntimeEnvironment.getApplication(), bed.repo, bed.auth)
        bed.await { vm.state.value.strategies.isNotEmpty() && vm.state.value.shkdAvailable > 0 }
        val shown = vm.state.value.strategies.single()
        assertEquals("SO/SHKD", shown.symbol)
        assertEquals("双动量", shown.nameZh)
        assertEquals(12.5, vm.state.value.totalPnl, 1e-9)
        assertEquals(500.0, vm.state.value.shkdAvailable, 1e-9)
        assertFalse(vm.state.value.isLoading)
    }
}
