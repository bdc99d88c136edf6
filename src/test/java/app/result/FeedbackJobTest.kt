/*
 * Drives FeedbackViewModel against a stub exchange server through the app's HTTP client, whose
 * host comes from the HostSwitchStore preferences, with Room holding feedback not yet sent. The
 * test submits a blank title, then stops the server so a submit fails and is stored unsynced, then
 * starts another server, points the host setting at it and submits again, expecting both feedbacks
 * delivered. Teardown closes the database and clears its cached singleton.
 */
package app.result

import android.app.Application
import app.auth.HostRewriteInterceptor
import app.auth.HostSwitchStore
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer

/** FeedbackViewModel's rules: a blank form is refused; a feedback the gateway did not take is kept in Room for the next submit (the job itself: SecurityAndAccountJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ExchangeServer().start(0)
    private val db = AppDatabase.getInstance(app)

    @After
    fun tearDown() {
        server.stop()
        db.close()
        // getInstance keeps the database in the static INSTANCE field; resetting it by reflection
        // stops the closed database being handed to the next test.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** The app's HTTP client with the host setting, as the DI graph hands it to SuspendAction. */
    private fun viewModel(): FeedbackViewModel {
        val hosts = HostSwitchStore(app)
        // commit writes the host synchronously, before the view model is built.
        hosts.prefs.edit().putString("target_host", server.baseUrl()).commit()
        val builder = kn.d0_2().a()
        builder.c.add(HostRewriteInterceptor(hosts))
        return FeedbackViewModel(SuspendAction(db.feedbackDao(), kn.d0_2(builder)))
    }

    /**
     * Polls while the state is still SubmittedState, idling the main looper every 10 ms so the
     * view model's work can finish, and fails after 10 s.
     */
    private fun await(vm: FeedbackViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (vm.state.value === SubmittedState) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun aBlankFormIsRefusedAndAnUnreachableServerKeepsTheFeedbackForTheNextSubmit() = runBlocking {
        val vm = viewModel()
        vm.submit("  ", "bug", "text", "1.1.8")
        // A whitespace-only title gives ErrorResult at once, with no wait, and nothing is queued
        // in Room.
        assertTrue(vm.state.value is ErrorResult)
        assertTrue(db.feedbackDao().getUnsynced().isEmpty())

        // With the server stopped the request cannot connect, so the submit ends in ErrorResult
        // and "First" stays unsynced.
        server.stop()
        vm.submit("First", "bug", "sent later", "1.1.8")
        await(vm)
        assertTrue(vm.state.value is ErrorResult)
        assertEquals(listOf("First"), db.feedbackDao().getUnsynced().map { it.title })

        val again = ExchangeServer().start(0)
        try {
            // start(0) takes a free port, so the host setting is pointed at the new server before
            // the next submit.
            HostSwitchStore(app).prefs.edit().putString("target_host", again.baseUrl()).commit()
            vm.submit("Second", "idea", "both go now", "1.1.8")
            await(vm)
            assertEquals(SentState, vm.state.value)
            // Both titles arriving shows the submit of "Second" also sent the queued "First"; the
            // finally block stops the server even when this fails.
            assertEquals(setOf("First", "Second"), ExchangeAppFiles.of(again).feedbacks().map { it["title"].asString }.toSet())
        } finally {
            again.stop()
        }
    }
}
