package app.wind

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.auth.RsaCryptoUtil
import app.exchange.ExchangeTestBed
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trade tab's wind page (WindScreens.WindScreen) against the local gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WindScreenTest {
    private val bed = ExchangeTestBed()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = bed.stop()

    @Test
    fun productsEarningsAndTheBoughtTurbineInMyOrders() {
        runBlocking {
            val uid = bed.login(0)
            bed.deposit("SHKD", 1_000_000.0)
            bed.api.initAssetPassword(RsaCryptoUtil.encrypt("135790")!!)
            val server = bed.server.state()
            server.products.buyTurbine(server.user(uid), 1, "135790")
        }
        val vm = WindViewModel(bed.repo)
        activity.setContent { WindScreens.WindScreen(vm) }
        bed.await { ComposeTree.texts(activity).containsAll(listOf("30", "60", "90", "Real-time balance")) }
        assertTrue(ComposeTree.texts(activity).none { it.startsWith("Boost ") })

        ComposeTree.click(activity, "My orders")
        bed.await { ComposeTree.texts(activity).contains("Boost 0/0") }
        ComposeTree.click(activity, "Close")
        assertTrue(ComposeTree.texts(activity).none { it.startsWith("Boost ") })
    }
}
