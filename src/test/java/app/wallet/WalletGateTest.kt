package app.wallet

import android.hardware.biometrics.BiometricManager
import app.exchange.ExchangeRepo
import app.security.ui.LockScreens
import app.ui.compose.SecurityPrefs
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import start.Start

/**
 * The wallet gate (MainScreenContent, WalletScreens.showWalletGate): its "Do you already have an exchange account?" chooser
 * waits behind the face unlock gate, and a wallet that signed in as a new exchange account keeps its login over a restart.
 */
@RunWith(Start.Runner::class)
class WalletGateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()

    private fun repo() = (app as CallaViaApp).componentHolder.componentManager().let { it as app.di3.AppComponent }
        .exchangeRepositoryProvider.get() as ExchangeRepo

    private fun Start.await(done: Start.() -> Boolean) = apply {
        repeat(500) { if (done()) return@apply; ComposeTree.settle(); Thread.sleep(20) }
        throw AssertionError(ComposeTree.print(top))
    }

    @Test
    fun theChooserWaitsForTheFaceGateAndANewAccountsLoginOutlivesARestart() {
        val faceGate = "\u9700\u8981\u9a8c\u8bc1\u8eab\u4efd\u624d\u80fd\u8fdb\u5165"
        val chooser = app.getString(R.string.first_launch_choose_bind_body)
        runBlocking { (app as CallaViaApp).walletManager.importPrivateKeyWallet("0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", 0) }
        SecurityPrefs.createSecurityPrefs(app).edit().putBoolean("face_unlock_enabled", true).commit()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        LockScreens.forcedOff = false // a new process
        val driver = Start().apply { run("open MainActivity") }.await { faceGate in texts() }
        repeat(50) { ComposeTree.settle(); Thread.sleep(20) } // time for the gate's binding check, were it running
        assertFalse(ComposeTree.print(driver.top), chooser in driver.texts())

        driver.run("finger ok")
        driver.await { chooser in texts() }
        driver.run("click " + app.getString(R.string.first_launch_choose_bind_no))
        driver.await { chooser !in texts() && repo().session.isAuthenticated() }
        // The session is saved bound, as the server answers the binding check, so the restart's gate has
        // nothing to self-heal and shows no repair notice.
        assertTrue(repo().session.isBoundAccount())

        driver.run("restart")
        repeat(50) { ComposeTree.settle(); Thread.sleep(20) }
        assertFalse(ComposeTree.print(driver.top), chooser in driver.texts())
        assertTrue(repo().session.isAuthenticated())
        assertFalse(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.migration_hint_after_selfheal))
    }
}
