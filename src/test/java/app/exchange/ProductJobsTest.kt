package app.exchange

import android.app.Application
import app.earn.EarnViewModel
import app.earn.purchase
import app.wind.WindViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product jobs through the app's own view models against the local exchange: Earn and wind turbines
 * (grid bots and P2P offers run from the start: GridJobTest, P2PJobTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductJobsTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    /** The wallet login lands in the one store IM reads the exchange login from. */
    @Test
    fun theExchangeLoginIsWhatImReads() = runBlocking {
        val uid = bed.login(0)
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        val read = app.chat.model.SdkInitWorker(app.chat.model.OpenIMManager(ctx), ctx, null, 3).invokeSuspend(Unit) as core.Pair
        assertEquals(uid, read.first)
        assertEquals(bed.auth.getPreferences().getString("access_token", null), read.second)
    }

    /** Earn's deposit and redeem run from the start (ExchangeAccountJobTest); a deposit over the balance is refused. */
    @Test
    fun anEarnDepositOverTheBalanceIsRefused() = runBlocking {
        bed.login(0)
        bed.deposit("USDT", 500.0)
        val vm = EarnViewModel(bed.repo)
        bed.await { vm.stateFlow.value.publicProducts.isNotEmpty() }
        vm.purchase("USDT", 900.0)
        assertEquals("余额不足", vm.stateFlow.value.error)
        assertEquals(500.0, bed.spot("USDT"), 1e-9)
    }

    @Test
    fun windProductsShowTheirPayRate() = runBlocking {
        bed.login(0)
        val vm = WindViewModel(bed.repo)
        bed.await { vm.state.value.products.isNotEmpty() }
        assertEquals(3, vm.state.value.products.size)
        bed.await { vm.state.value.payCoin != null }
        assertEquals("SHKD", vm.state.value.payCoin)
    }
}
