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

    /** The records the view model loads (AssetRefreshJob 3); the page's assets, total and orders run from the start (SpotTradingJobTest). */
    @Test
    fun depositRecordsLoadIntoThePortfolio() = runBlocking {
        bed.login(0)
        bed.deposit("USDT", 250.0)
        bed.deposit("SHKD", 1000.0)

        val vm = PortfolioViewModel(RuntimeEnvironment.getApplication(), bed.repo)
        bed.await { vm.uiState.value.transactions.size == 2 && !vm.uiState.value.isLoading }
        assertEquals(setOf("SHKD", "USDT"), vm.uiState.value.transactions.map { it.coinName }.toSet())
    }
}
