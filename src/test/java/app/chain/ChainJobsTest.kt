package app.chain

import app.wallet.WalletManagerTest
import com.probe.phone.R
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import org.callavia.phoneos.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.Start
import stubserver.chain.ChainNode

/**
 * The wallet's chain side from the start: the own chain's panel on the Node tab (ExplorerViewModel, WalletTask's block
 * polling, FetchBalance's pending rewards) and the bridge route's quote (SwapViewModel).
 */
@RunWith(Start.Runner::class)
class ChainJobsTest {
    @get:Rule val start = Start.Rule()
    private val driver = Start()
    private fun text(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)
    private fun shown(text: String) = driver.texts().any { it.contains(text) }

    /** Waits (bounded) with the main looper's clock moving on, so the 5 s block poll comes round. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on " + driver.texts() }
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            composestub.ComposeTree.settle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theNodeTabShowsTheBlockASendMinedWithItsTransactionAndTheWalletsPendingRewards() {
        val node = start.server<ChainNode>()
        driver.run("open MainActivity")
        driver.run("click " + text(R.string.first_launch_dialog_confirm))
        await { shown(text(R.string.first_launch_choose_bind_later)) }
        driver.run("click " + text(R.string.first_launch_choose_bind_later))
        val address = (driver.top as MainActivity).walletManager.getAddress(0)!!
        driver.run("chain fund rydberg $address 3")
        node.reward(address, BigInteger.valueOf(15).multiply(BigInteger.TEN.pow(17)))
        driver.run("click " + text(R.string.nav_node))
        await { shown(text(R.string.explorer_latest_block, 0)) && shown(text(R.string.explorer_pending_rewards, "1.5")) }

        // A send from the asset page mines block 1; the panel's next poll shows it with the send's transaction.
        driver.run("click EXAMPLE  3")
        await { shown("Send") }
        driver.run("click Send")
        // The send screen: its recipient field (placeholder "Enter or paste an address"), its amount field (placeholder "0"),
        // its confirm (the amount's dollar value at the sheet's default price), then the prompt once the recipient is checked.
        driver.run("type Enter " + WalletManagerTest.PK_ADDRESS)
        driver.run("type 0 1")
        val confirm = text(R.string.send_confirm_send_fmt, String.format("%.2f", 1 * 0.135))
        await { composestub.ComposeTree.root(driver.top).find { it.text == confirm && it.clickHandler() != null } != null }
        driver.run("click $confirm")
        await { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        driver.run("finger ok")
        await { node.blockNumber() == 1L }
        driver.run("back")
        await { shown(text(R.string.explorer_latest_block, 1)) }
        // The block's one transaction (the send's hash) follows the block's line.
        val texts = driver.texts()
        val hash = texts[texts.indexOfFirst { it.startsWith(text(R.string.explorer_latest_block, 1)) } + 1]
        assertTrue(hash, hash.startsWith("0x") && hash.length == 66)
    }

    @Test
    fun theBridgeRouteQuotesTheTokenOnTheOtherChainToTheWallet() {
        driver.run("open MainActivity")
        driver.run("click " + text(R.string.first_launch_dialog_confirm))
        await { shown(text(R.string.first_launch_choose_bind_later)) }
        driver.run("click " + text(R.string.first_launch_choose_bind_later))
        val address = (driver.top as MainActivity).walletManager.getAddress(0)!!
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + text(R.string.bridge_title))
        // SwapViewModel quotes its 5000 PROBE from the own chain to Ethereum for the wallet's own address; the
        // swipe that would submit it answers "coming soon" in the first commit (no bridge service is named).
        await { shown("Examplechain → ETH") }
        val texts = driver.texts()
        assertTrue(texts.containsAll(listOf("5000", text(R.string.bridge_recipient_default), address, text(R.string.bridge_swipe_confirm))))
    }
}
