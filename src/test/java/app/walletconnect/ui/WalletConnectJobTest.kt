package app.walletconnect.ui

import android.app.Activity
import android.content.Intent
import app.wallet.WalletManagerTest
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.callavia.phoneos.social.CustomCaptureActivity
import start.Start
import stubserver.wc.WcRelay

/**
 * WalletConnect from the walletconnect route, against the local relay: through the start's commands with its dApp
 * (`dapp`, stubserver.wc.WcPeer) pairing from its pasted wc: link, its session proposal approved, the session back after
 * the app's restart, its personal_sign answered on the sign panel, the session deleted; then a refused link and a rejected proposal after
 * pairing by scan; a personal_sign rejected on the sign panel; and, with the second account active, that account approved and signing.
 */
@RunWith(Start.Runner::class)
class WalletConnectJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()
    private lateinit var address: String

    @Before
    fun setUp() {
        address = runBlocking { app.walletManager.importPrivateKeyWallet(PRIVATE_KEY, 0) }
    }

    private fun waitUntil(check: () -> Boolean) {
        repeat(250) { if (check()) return; ComposeTree.settle(); Thread.sleep(20) }
        assertTrue(check())
    }

    /** The start (its command driver) on the WalletConnect page, once the start task has initialized WalletConnect. */
    private fun page(): Start = Start().apply {
        run("open MainActivity")
        run("open walletconnect")
        waitUntil { app.networkClient.initialized }
    }

    private fun Start.pair(uri: String) {
        run("type wc: $uri")
        run("click " + app.getString(R.string.wc_pair))
    }

    private fun Start.shows(text: String) = ComposeTree.texts(top).contains(text)

    /** The page with the dApp paired from its pasted link and its proposal approved. */
    private fun approvedSession(): Start = page().apply {
        run("dapp pair")
        pair(dapp.uri!!)
        run("dapp propose")
        waitUntil { shows(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
        // RequestContent's buttons carry no word: the first approves.
        run("press 1")
        waitUntil { dapp.session != null }
    }

    /** The dApp's personal_sign, acknowledged and confirmed on the sign panel. */
    private fun Start.signOnThePanel() {
        run("dapp sign Sign in to Local dApp")
        waitUntil { shows("Local dApp · https://dapp.local") }
        // SignWarningPanel: a plain message wants the acknowledgement; its Reject and Confirm carry no word.
        run("toggle 我已理解上述风险, 仍要签名")
        run("press 2")
    }

    @Test
    fun throughTheStartADappPairsItsSessionIsApprovedKeptOverARestartItsPersonalSignIsAnsweredThenTheSessionIsDeleted() {
        val driver = approvedSession()
        assertEquals(address, driver.dapp.account)
        waitUntil { driver.shows("Local dApp  https://dapp.local") }

        // After a restart the app's own start (CallaViaApp.onCreate -> refreshSessions, start task 0) brings the session back.
        driver.run("restart")
        driver.run("open walletconnect")
        waitUntil { app.networkClient.initialized && driver.shows("Local dApp  https://dapp.local") }
        driver.signOnThePanel()
        waitUntil { driver.dapp.verifiedSigner == address }

        driver.run("click " + app.getString(R.string.wc_disconnect))
        waitUntil { !WcRelay.sessions.containsKey(driver.dapp.session) && driver.shows(app.getString(R.string.wc_no_sessions)) }
    }

    @Test
    fun aLinkThatIsNotAPairingIsRefusedAndARejectedProposalFailsTheDappsWait() {
        val driver = page()
        driver.pair("https://dapp.local/connect")
        assertTrue(driver.shows(app.getString(R.string.wc_toast_format_err)))
        driver.pair("wc:not-a-topic@2?relay-protocol=irn")
        waitUntil { driver.shows("Malformed pairing URI") }

        // Scanned: the scanner (the start would open it; here it is taken off the queue) answers as CustomCaptureActivity does.
        val uri = driver.dapp.command("pair")
        ComposeTree.click(driver.top, app.getString(R.string.wc_scan_qr))
        val scan = shadowOf(driver.top).nextStartedActivityForResult
        assertEquals(CustomCaptureActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        shadowOf(driver.top).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result_type", 1).putExtra("result_data", uri))
        driver.run("dapp propose")
        waitUntil { driver.shows(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
        driver.run("press 2")
        waitUntil { driver.dapp.command("").endsWith("proposal rejected: User rejected") }
        waitUntil { !driver.shows(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
    }

    @Test
    fun aPersonalSignRejectedOnTheSignPanelFailsTheDappsWait() {
        val driver = approvedSession()
        driver.run("dapp sign Sign in to Local dApp")
        waitUntil { driver.shows("Local dApp · https://dapp.local") && driver.shows("Sign in to Local dApp") }
        driver.run("press 1")
        waitUntil { driver.dapp.command("").endsWith("personal_sign rejected: User rejected") }
        waitUntil { !driver.shows("Local dApp · https://dapp.local") }
    }

    /** With the second account active, the approval gives the dApp that account and its personal_sign is signed with that account's key. */
    @Test
    fun withTheSecondAccountActiveTheDappIsGivenThatAccountAndItsSignatureVerifiesAgainstIt() {
        val manager = app.walletManager
        runBlocking { manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 1) }
        manager.setActiveAccountIndex(1)
        val driver = approvedSession()
        assertEquals(manager.getEvmAddress(1), driver.dapp.account)
        driver.signOnThePanel()
        waitUntil { driver.dapp.verifiedSigner == manager.getEvmAddress(1) }
    }

    companion object {
        const val PRIVATE_KEY = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    }
}
