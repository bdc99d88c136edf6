package announcement

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import composestub.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer

/** System announcements' rules: an expired entry is dropped (the jobs from the start, the level-2 popup too: SecurityAndAccountJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementJobTest {
    private val server = ExchangeServer().start(0)
    private val files = ExchangeAppFiles.of(server)

    @After
    fun tearDown() = server.stop()

    /** The announcements popup, whose view model the DI graph builds (fetcher and read state). */
    private fun screen(): Pair<ComponentActivity, AnnouncementViewModel> {
        AnnouncementFetcher.announcementUrl = server.baseUrl() + "/apk/phone-announcement.json"
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AnnouncementViewModel(AnnouncementFetcher(kn.d0_2()), ReadStateStore(app)) as T
        })[AnnouncementViewModel::class.java]
        activity.setContent { AnnouncementsScreen() }
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.isLoading || vm.uiState.value.list.isEmpty()) {
            check(System.currentTimeMillis() < end) { "announcements not loaded" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ComposeTree.settle()
        return activity to vm
    }

    @Test
    fun anExpiredAnnouncementIsDroppedAndTheRestAreUnread() {
        files.publish(7, "Maintenance tonight", "Trading pauses 02:00-03:00", null, 0, null)
        files.publish(8, "Old promo", "gone", null, 0, System.currentTimeMillis() - 60_000)
        val (_, vm) = screen()
        assertEquals(listOf(7L), vm.uiState.value.list.map { it.id })
        assertEquals(setOf(7L), vm.uiState.value.unreadIds)
    }
}
