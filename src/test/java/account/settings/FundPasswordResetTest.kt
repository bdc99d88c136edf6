/*
 * Runs the fund-password reset flow under Robolectric from start to end. EntryPointsApp returns
 * whatever object sits in its companion field, and each test instance puts there an object that
 * hands out its own test bed's repo and its own vault. The test logs in, sets an old password on
 * the server and in the vault, then renders the flow. It goes through the no-screen-lock branch,
 * checks that mismatched confirmation text is flagged, and confirms. It then checks the callback's
 * value, the server's stored password, and that the vault's remembered password is gone.
 */
package account.settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.exchange.ExchangeRepo
import app.exchange.ExchangeTestBed
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import security.KeystoreCipher

/** The application's component as the composables reach it (Hilt entry points). */
class EntryPointsApp : Application(), vh.b_2 {
    /**
     * The `!!` throws if no test has set entryPoints before a composable asks for the component.
     */
    override fun f(): Any = entryPoints!!

    companion object {
        /**
         * The field is static, so it holds the last test instance's object for every later lookup
         * in the same JVM.
         */
        var entryPoints: Any? = null
    }
}

/** Resetting a forgotten fund password on a device without a screen lock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointsApp::class)
class FundPasswordResetTest {
    private val bed = ExchangeTestBed()
    /**
     * Properties run in declaration order before the init block, so bed and vault both exist when
     * the entry-point object captures them.
     */
    private val vault = FundPasswordVault(RuntimeEnvironment.getApplication(), KeystoreCipher())

    init {
        EntryPointsApp.entryPoints = object : ExchangeRepoEntryPoint, FundPasswordVaultEntryPoint {
            override fun exchangeRepo(): ExchangeRepo = bed.repo
            override fun fundPasswordVault(): FundPasswordVault = vault
        }
    }

    @After
    fun tearDown() = bed.stop()

    /**
     * Polls for up to 10 s, draining the main looper and sleeping 10 ms between checks; a timeout
     * prints the whole compose tree for diagnosis.
     */
    private fun waitFor(activity: ComponentActivity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in ComposeTree.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no \"$text\" in\n${ComposeTree.print(activity)}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun aForgottenFundPasswordIsResetDirectlyWithoutAScreenLock() {
        // Login and the old password are set up on the server synchronously, before any UI exists.
        val uid = runBlocking {
            val uid = bed.login(0)
            assertTrue(bed.repo.setFundPassword("Oldpass123").isSuccess)
            uid
        }
        // The old password is stored in the vault so the last assertion can show that the reset
        // removed it.
        vault.storePassword("Oldpass123")
        var reset: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FundPasswordResetFlow(true, onReset = { reset = it }, onDismiss = {}) }

        waitFor(activity, "No screen lock")
        ComposeTree.click(activity, "Reset directly")
        waitFor(activity, "Reset fund password")

        ComposeTree.type(activity, "Fund password", "Newpass123")
        ComposeTree.type(activity, "Confirm fund password", "Newpass124")
        // Asserted right after typing, with no wait, so the mismatch message must appear during
        // the same pass.
        assertTrue(ComposeTree.texts(activity).contains("The passwords do not match"))

        ComposeTree.type(activity, "Confirm fund password", "Newpass123")
        assertFalse(ComposeTree.texts(activity).contains("The passwords do not match"))
        ComposeTree.click(activity, "OK")
        val end = System.currentTimeMillis() + 10_000
        // The reset completes asynchronously, so the test loops on the callback's value, bounded
        // at 10 s, instead of asserting at once.
        while (reset == null) {
            check(System.currentTimeMillis() < end) { "not reset:\n${ComposeTree.print(activity)}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("Newpass123", reset)
        // Checks the server's record for the logged-in uid, so a reset kept only on the client
        // would fail here.
        assertEquals("Newpass123", bed.server.state().user(uid).fundPassword)
        // The password remembered behind biometrics was the old one: it is gone.
        assertNull(vault.retrieve())
    }
}
