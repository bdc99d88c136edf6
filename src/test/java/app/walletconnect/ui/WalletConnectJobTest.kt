package app.walletconnect.ui

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import com.probe.phone.R
import com.valtatix.android.Core
import composestub.ComposeTree
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.callavia.phoneos.social.CustomCaptureActivity
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import start.Start
import stubserver.wc.WcRelay

/**
 * WalletConnect from the walletconnect route, against the local relay with a dApp peer written here:
 * pairing from its wc: link (scanned), its session proposal approved, its personal_sign answered, the session deleted.
 */
@RunWith(Start.Runner::class)
class WalletConnectJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()
    private lateinit var address: String
    private val peer = Core.Model.AppMetaData("Local dApp", "the test's dApp", "https://dapp.local", emptyList(), null)

    @Before
    fun setUp() {
        address = runBlocking { app.walletManager.importPrivateKeyWallet(PRIVATE_KEY, 0) }
    }

    private fun waitUntil(check: () -> Boolean) {
        repeat(250) { if (check()) return; ComposeTree.settle(); Thread.sleep(20) }
        assertTrue(check())
    }

    /** The WalletConnect page, once the start task has initialized WalletConnect. */
    private fun page(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeTree.remembered(activity, NavController::class.java)!!.navigate("walletconnect")
        waitUntil { app.networkClient.initialized }
        return activity
    }

    private fun pair(activity: Activity, uri: String) {
        ComposeTree.type(activity, "wc:", uri)
        ComposeTree.click(activity, app.getString(R.string.wc_pair))
    }

    /** RequestContent's buttons carry no word: the first approves, the second rejects. */
    private fun proposalButton(activity: Activity, index: Int) {
        val buttons = ArrayList<composestub.Node>()
        ComposeTree.root(activity).walk { if (it.kind == "button" && it.texts() == listOf("")) buttons.add(it) }
        buttons[index].onClick!!.invoke()
        ComposeTree.settle()
    }

    @Test
    fun aDappPairsItsSessionIsApprovedItsPersonalSignIsAnsweredThenTheSessionIsDeleted() {
        val activity = page()
        val uri = WcRelay.pairUri(peer)
        val pairingTopic = uri.substringAfter("wc:").substringBefore('@')
        // Scanned: the scanner's answer (as CustomCaptureActivity sets it) pairs.
        ComposeTree.click(activity, app.getString(R.string.wc_scan_qr))
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CustomCaptureActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("result_type", 1).putExtra("result_data", uri))
        waitUntil { WcRelay.pairings.getValue(pairingTopic).walletPaired }

        val settled = WcRelay.propose(pairingTopic, listOf("eip155:8004"))
        waitUntil { ComposeTree.texts(activity).contains(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
        proposalButton(activity, 0)
        waitUntil { settled.isDone }
        val session = settled.get()
        assertEquals(listOf("eip155:8004:$address"), WcRelay.sessionAccounts[session])
        waitUntil { ComposeTree.texts(activity).contains("Local dApp  https://dapp.local") }

        val message = "Sign in to Local dApp"
        val answer = WcRelay.request(session, "eip155:8004", "personal_sign", JSONArray(listOf(Numeric.toHexString(message.toByteArray()), address)).toString())
        waitUntil { ComposeTree.texts(activity).contains("personal_sign") }
        ComposeTree.click(activity, app.getString(R.string.wc_confirm))
        waitUntil { answer.isDone }
        val signature = Numeric.hexStringToByteArray(answer.get())
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(), Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(key))

        ComposeTree.click(activity, app.getString(R.string.wc_disconnect))
        waitUntil { !WcRelay.sessions.containsKey(session) && ComposeTree.texts(activity).contains(app.getString(R.string.wc_no_sessions)) }
    }

    @Test
    fun aLinkThatIsNotAPairingIsRefusedAndARejectedProposalFailsTheDappsWait() {
        val activity = page()
        pair(activity, "https://dapp.local/connect")
        assertTrue(ComposeTree.texts(activity).contains(app.getString(R.string.wc_toast_format_err)))
        pair(activity, "wc:not-a-topic@2?relay-protocol=irn")
        waitUntil { ComposeTree.texts(activity).contains("Malformed pairing URI") }

        val uri = WcRelay.pairUri(peer)
        pair(activity, uri)
        val settled = WcRelay.propose(uri.substringAfter("wc:").substringBefore('@'), listOf("eip155:8004"))
        waitUntil { ComposeTree.texts(activity).contains(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
        proposalButton(activity, 1)
        try {
            settled.get(5, TimeUnit.SECONDS)
            fail("the rejected proposal settled")
        } catch (e: ExecutionException) {
            assertEquals("User rejected", e.cause?.message)
        }
        waitUntil { !ComposeTree.texts(activity).contains(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
    }

    companion object {
        const val PRIVATE_KEY = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    }
}
