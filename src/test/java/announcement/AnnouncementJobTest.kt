/*
 * Checks two announcement paths against local stub servers. The screen() helper points the fetcher
 * at the exchange server and registers a view model with the activity through a custom factory. It
 * renders the announcements screen and polls until loading ends with a non-empty list. The first
 * test publishes one live entry and one already expired, then checks the list and the unread set.
 * The second test runs with the real application class, publishes release 1.2.0, and waits for its
 * dialog on the main activity. It then presses Update now, checks the VIEW intent's APK URL, and
 * checks that the dialog closes.
 */
package announcement

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import composestub.ComposeTree
import android.content.Intent
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer
import stubserver.release.ReleaseServer
import start.Start

/**
 * System announcements' rules: an expired entry is dropped (the jobs from the start, the level-2 popup too: SecurityAndAccountJobTest);
 * the update dialog of a newer release on the main screen.
 */
@RunWith(Start.Runner::class)
@Config(application = Application::class)
class AnnouncementJobTest {
    @get:Rule val start = Start.Rule()
    /**
     * The server starts when the test instance is built and stops in tearDown.
     */
    private val server = ExchangeServer().start(0)
    private val files = ExchangeAppFiles.of(server)

    @After
    fun tearDown() = server.stop()

    /** The announcements popup, whose view model the DI graph builds (fetcher and read state). */
    private fun screen(): Pair<ComponentActivity, AnnouncementViewModel> {
        // The URL has to be set before the view model exists, so its first fetch goes to the stub
        // server.
        AnnouncementFetcher.announcementUrl = server.baseUrl() + "/apk/phone-announcement.json"
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The factory builds the view model from a fetcher and a read-state store, and it is kept
        // in the activity's ViewModelStore under its class.
        val vm = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AnnouncementViewModel(AnnouncementFetcher(kn.d0_2()), ReadStateStore(app)) as T
        })[AnnouncementViewModel::class.java]
        activity.setContent { AnnouncementsScreen() }
        val end = System.currentTimeMillis() + 10_000
        // Waits for both an ended load and at least one entry, so an empty first emission does not
        // end the wait; the limit is 10 s.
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
        // The last argument is one minute in the past, which makes entry 8 expired on arrival.
        files.publish(8, "Old promo", "gone", null, 0, System.currentTimeMillis() - 60_000)
        val (_, vm) = screen()
        // Only id 7 survives the expiry filter, and the unread set holds exactly that entry.
        assertEquals(listOf(7L), vm.uiState.value.list.map { it.id })
        assertEquals(setOf(7L), vm.uiState.value.unreadIds)
    }

    /** A start reads the release manifest: a newer release's dialog shows on the main screen, and Update now opens its download. */
    @Test
    @Config(application = CallaViaApp::class)
    fun aNewerReleaseShowsItsUpdateDialogOnTheMainScreen() {
        val release = start.server<ReleaseServer>().also { it.publish("1.2.0", "Faster swaps") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while ("New version 1.2.0 available" !in ComposeTree.texts(main)) {
            check(System.currentTimeMillis() < end) { "no update dialog" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("Faster swaps" in ComposeTree.texts(main))
        ComposeTree.click(main, "Update now")
        // Drains every started intent until none is left and keeps the last VIEW one; last()
        // throws if the click started none.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }
        // The expected URL joins the release server's base URL directly to the APK path, without
        // adding a slash.
        assertEquals(release.baseUrl() + "apk/release/callavia-1.2.0.apk", opened.dataString)
        ComposeTree.settle()
        // After Update now, the dialog's button is gone from the tree.
        assertTrue("Update now" !in ComposeTree.texts(main))
    }
}
