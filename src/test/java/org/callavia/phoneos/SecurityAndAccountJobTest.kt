package org.callavia.phoneos

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import app.security.ui.LockScreens
import app.ui.compose.SecurityPrefs
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import announcement.ReadStateStore
import start.Start
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer
import stubserver.exchange.ExchangeState
import app.exchange.ExchangeTestBed
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * The jobs from the start: a system announcement pops up once (at level 2 it can only be acknowledged), acknowledged
 * it is read and the next start shows it no more; the Me tab's announcements page; the face unlock gate in front of the main
 * screen; the account settings page from the Me tab; the feedback page with the app's version.
 */
@RunWith(Start.Runner::class)
class SecurityAndAccountJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()
    private lateinit var files: ExchangeAppFiles

    @Before
    fun setUp() {
        files = ExchangeAppFiles.of(start.server<ExchangeServer>())
    }

    private fun shownOnStart(text: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also { start ->
        repeat(250) { if (ComposeTree.texts(start.get()).contains(text)) return@also; ComposeTree.settle(); Thread.sleep(20) }
        throw AssertionError("no \"$text\" in\n" + ComposeTree.print(start.get()))
    }

    /** The start's screen once it shows [text]. */
    private fun Start.shows(text: String) = apply {
        repeat(250) { if (ComposeTree.texts(top).contains(text)) return@apply; ComposeTree.settle(); Thread.sleep(20) }
        throw AssertionError("no \"$text\" in\n" + ComposeTree.print(top))
    }

    /** Through the start's lines: a level-2 announcement can't be dismissed, only acknowledged; the next start shows only the new one. */
    @Test
    fun anAnnouncementPopsUpOnTheMainScreenOnceAndIsMarkedRead() {
        files.publish(7, "Maintenance tonight", "Trading pauses 02:00-03:00", null, 2, null)
        val driver = Start().apply { run("open MainActivity") }.shows("Trading pauses 02:00-03:00")
        assertTrue(ComposeTree.dismiss(driver.top))
        assertTrue(driver.texts().contains("Maintenance tonight"))
        driver.run("click I got it")
        assertFalse(driver.texts().contains("Maintenance tonight"))
        assertTrue(ReadStateStore(app).isRead(7))

        files.publish(8, "New listing", "PROBE/USDT opens at 10:00", null, 0, null)
        driver.run("restart")
        assertFalse(ComposeTree.texts(driver.shows("PROBE/USDT opens at 10:00").top).contains("Maintenance tonight"))
    }

    /** The Me tab's announcements (routes announcement, announcement_detail/{id}): an entry's page marks it read and opens its link. */
    @Test
    fun anAnnouncementsPageFromTheMeTabMarksItReadAndOpensItsLink() {
        files.publish(7, "Maintenance tonight", "Trading pauses 02:00-03:00", null, 0, null)
        files.publish(11, "New listing", "PROBE/USDT opens at 10:00", "https://example.org/listing", 0, null)
        val main = shownOnStart("Trading pauses 02:00-03:00").get()
        ComposeTree.click(main, "I got it")
        ComposeTree.click(main, app.getString(R.string.nav_mine))
        ComposeTree.click(main, app.getString(R.string.announcement_title))
        assertFalse(ReadStateStore(app).isRead(11))
        repeat(250) { if (!ComposeTree.texts(main).contains("New listing")) { ComposeTree.settle(); Thread.sleep(20) } } // the page loads its list after it opens
        ComposeTree.click(main, "New listing")
        repeat(250) { if (!ComposeTree.texts(main).contains("PROBE/USDT opens at 10:00")) { ComposeTree.settle(); Thread.sleep(20) } }
        assertTrue(ComposeTree.print(main), ComposeTree.texts(main).contains("PROBE/USDT opens at 10:00"))
        assertTrue(ReadStateStore(app).isRead(11))
        ComposeTree.click(main, "Open")
        assertEquals("https://example.org/listing", org.robolectric.Shadows.shadowOf(main).nextStartedActivity.dataString)
    }

    /** The face unlock launch gate in front of a wallet: three refused checks offer the way back; a device without a screen lock turns face unlock off. */
    @Test
    fun theFaceUnlockGateOffersBackAfterThreeRefusalsAndTurnsOffWithoutAScreenLock() {
        val gate = "\u9700\u8981\u9a8c\u8bc1\u8eab\u4efd\u624d\u80fd\u8fdb\u5165"
        runBlocking { (app as CallaViaApp).walletManager.importPrivateKeyWallet("0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", 0) }
        SecurityPrefs.createSecurityPrefs(app).edit().putBoolean("face_unlock_enabled", true).commit()
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(true)
        LockScreens.forcedOff = false // a new process
        val main = shownOnStart(gate).get()
        repeat(3) {
            if (it > 0) ComposeTree.click(main, "\u91cd\u8bd5\u9a8c\u8bc1") // retry
            ComposeTree.settle()
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT, "no match")
            ComposeTree.settle()
        }
        ComposeTree.click(main, "\u8fd4\u56de") // back
        assertFalse(ComposeTree.texts(main).contains(gate))

        LockScreens.forcedOff = false // the next process, on a device whose screen lock is gone
        biometrics.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        assertFalse(ComposeTree.texts(Robolectric.buildActivity(MainActivity::class.java).setup().get()).contains(gate))
        assertFalse(SecurityPrefs.createSecurityPrefs(app).getBoolean("face_unlock_enabled", true))
    }

    /** `restart` is a new process: a background after it runs the new app's wallet lock (WalletLockObserver) only, not the closed app's. */
    @Test
    fun aBackgroundAfterARestartRunsOnlyTheNewAppsWalletLock() {
        val driver = Start().apply { run("open MainActivity") }
        val closed = app as CallaViaApp
        driver.run("restart")
        val closedStop = closed.walletLockState.lastUpdated
        val started = System.currentTimeMillis()
        driver.run("background 1")
        assertEquals(closedStop, closed.walletLockState.lastUpdated)
        assertTrue((app as CallaViaApp).walletLockState.lastUpdated >= started)
    }

    /**
     * The account settings page (route settings, from the Me tab's account page; AccountSettingsScreen): its security row
     * opens the fund password set flow (without a screen lock 'Reset directly'; a mismatched confirmation refused), the
     * account's fund password is set and the row shows it; membership; the general section's face unlock turns on only behind
     * the finger (AccountSettingsContent mode 4: FaceUnlockToggle -> handleBiometricExport -> SettingsToggleTask). (The theme
     * switch: GeneralSectionTest — switched here, a later start test's IM login times out in the same JVM; audit-settings.md.)
     */
    @Test
    fun theAccountSettingsPageSetsTheFundPasswordAndTurnsFaceUnlockOnBehindTheFinger() {
        val alice = signedIn()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val driver = Start().apply { run("open MainActivity") }
        val repo = (app as CallaViaApp).componentHolder.componentManager().let { it as app.di3.AppComponent }.exchangeRepositoryProvider.get() as app.exchange.ExchangeRepo
        repeat(1000) { if (!repo.session.isAuthenticated()) { ComposeTree.settle(); Thread.sleep(20) } }
        listOf(app.getString(R.string.nav_mine), "Settings", "Settings").forEach { driver.run("click $it") }
        assertTrue(ComposeTree.print(driver.top), driver.texts().containsAll(listOf("Fund password", "Not set", "Membership", "Alpha", "Face unlock", "Theme")))
        driver.run("click Fund password")
        driver.shows("Reset directly").run("click Reset directly")
        driver.shows("Set fund password").run("type Fund Newpass123")
        driver.run("type Confirm Newpass1234")
        assertTrue(driver.texts().contains("The passwords do not match"))
        driver.run("type Confirm Newpass123")
        driver.run("click OK")
        driver.shows("Set")
        assertEquals("Newpass123", alice.fundPassword)

        // The general section: face unlock turns on only behind the finger.
        fun switchOf(title: String) = ComposeTree.root(driver.top).find { it.text == title }!!.parent!!.find { it.kind == "switch" }!!
        switchOf("Face unlock").onClick!!()
        driver.run("finger cancel")
        assertFalse(SecurityPrefs.createSecurityPrefs(app).getBoolean("face_unlock_enabled", false))
        switchOf("Face unlock").onClick!!()
        driver.run("finger ok")
        assertTrue(SecurityPrefs.createSecurityPrefs(app).getBoolean("face_unlock_enabled", false))
        assertEquals("true", switchOf("Face unlock").value)
    }

    /** Alice's wallet in the app, bound to her exchange account (no fund password yet): the start signs her in. */
    private fun signedIn(): ExchangeState.User {
        runBlocking { (app as CallaViaApp).walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
        val state = start.server<ExchangeServer>().state()
        val key = Credentials.create(ExchangeTestBed.ALICE_KEY)
        val nonce = state.newNonce(key.address)
        val signature = Sign.signPrefixedMessage(ExchangeState.bindChallenge(key.address, nonce).toByteArray(), key.ecKeyPair)
        return state.bind(key.address, nonce, Numeric.toHexString(signature.r + signature.s + signature.v), "13800000001", "mobile", "86", state.sendCode("13800000001"))
    }

    /** The feedback page (route feedback, FeedbackViewModel) shows the app's version; a feedback sent from its form reaches the gateway with it. */
    @Test
    fun aFeedbackFromTheFeedbackPageReachesTheGateway() {
        val driver = Start().apply { run("open MainActivity"); run("open feedback") }
        assertTrue(driver.texts().contains(app.getString(R.string.settings_app_version) + " 1.1.8"))
        driver.run("type Title Swap fails")
        driver.run("type Describe The swap page spins forever")
        driver.run("click " + app.getString(R.string.feedback_submit))
        for (i in 0 until 250) if (files.feedbacks().isEmpty()) Thread.sleep(20)
        val sent = files.feedbacks().singleOrNull() ?: throw AssertionError(ComposeTree.print(driver.top))
        assertEquals(listOf("Swap fails", "The swap page spins forever", "1.1.8"), listOf("title", "description", "appVersion").map { sent[it].asString })
    }
}
