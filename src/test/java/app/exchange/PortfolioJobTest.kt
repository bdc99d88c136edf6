package app.exchange

import android.app.Application
import app.exchange.ui.PortfolioViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The exchange portfolio page's view model against the local exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortfolioJobTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun assetsRecordsAndOrdersShowOnThePortfolio() = runBlocking {
        bed.login(0)
        bed.deposit("USDT", 250.0)
        bed.deposit("SHKD", 1000.0)
        bed.repo.getPredictionOdds("TCO/SHKD", 100.0, 2.0, "LIMIT").getOrThrow()

        val vm = PortfolioViewModel(RuntimeEnvironment.getApplication(), bed.repo)
        bed.await { vm.uiState.value.transactions.size == 2 && !vm.uiState.value.isLoading }
        val state = vm.uiState.value
        assertEquals(800.0, state.assets.first { it.coinName == "SHKD" }.available, 1e-9)
        assertEquals(250.0 + 1000.0 * 0.128, state.totalValue, 1e-6)
        assertEquals(setOf("SHKD", "USDT"), state.transactions.map { it.coinName }.toSet())

        vm.setStatus(2)
        bed.await { vm.uiState.value.openOrders.size == 1 }
        assertEquals(2, vm.uiState.value.statusCode)
    }
}
