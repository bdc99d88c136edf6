package app.wallet4

import app.wallet.TronTransactionSigner
import com.probe.phone.R
import composestub.ComposeTree
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import start.Start
import stubserver.chain.ChainNode

/** Issue 39's send and receive from the start: the first commit's send screen refuses a bad recipient; receive lists the active account's addresses. */
@RunWith(Start.Runner::class)
class SendReceiveJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()
    private val driver = Start()
    private val activity get() = driver.top as MainActivity
    private val wallet get() = activity.walletManager

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    private fun shown(text: String) = ComposeTree.texts(activity).any { it.contains(text) }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out (last toast: ${ShadowToast.getTextOfLatestToast()}) on\n" + ComposeTree.print(activity) }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            ComposeTree.settle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSendToABadRecipientIsRefusedAndReceiveListsTheActiveAccountsAddresses() {
        driver.run("open MainActivity")
        driver.run("click " + text(R.string.first_launch_dialog_confirm))
        await { shown(text(R.string.first_launch_choose_bind_later)) }
        driver.run("click " + text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        // The switch sheet's new wallet becomes the active account, and the home's address line shows it.
        driver.run("click " + wallet.getAccountName(0))
        driver.run("click " + text(R.string.account_switch_action_new))
        await { wallet.getActiveAccountIndex() == 1 }
        val address = wallet.getAddress(1)!!
        driver.run("click " + text(R.string.nav_node))
        await { shown(address) }

        val node = start.server<ChainNode>()
        driver.run("chain fund rydberg $address 3")
        ComposeTree.remembered(activity, androidx.navigation.NavController::class.java)!!.navigate("send/EXAMPLE?chainKey=rydberg")
        ComposeTree.settle()
        await { shown(text(R.string.send_step_progress_fmt, 1)) }
        ComposeTree.type(activity, text(R.string.send_addr_placeholder), "0x1234")
        ComposeTree.type(activity, "0", "1")
        // The confirm (the amount's dollar value at the sheet's default price) is on once the fee tier is read.
        val confirm = text(R.string.send_confirm_send_fmt, String.format("%.2f", 1 * 0.135))
        await { ComposeTree.root(activity).find { it.text == confirm && it.clickHandler() != null } != null }
        driver.run("click $confirm")
        await { shown("invalid address format") }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(BigInteger.ZERO, node.nonce(address))

        driver.run("open receive")
        val key = runBlocking { wallet.loadKeyMaterial(1) }!!
        val bitcoin = org.bitcoinj.core.SegwitAddress.fromKey(org.bitcoinj.params.MainNetParams.get(), org.bitcoinj.core.ECKey.fromPrivate(key.privateKey)).toString()
        await { shown(text(R.string.receive_wallet_address) + " " + address) && shown("bitcoin  $bitcoin") }
        assertTrue(shown("eth  $address") && shown("tron  " + TronTransactionSigner.deriveTronAddress(key)))
        assertTrue(!shown(wallet.getAddress(0)!!))
    }
}
