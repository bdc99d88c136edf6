package app.chat2

import android.os.Looper
import app.exchange.ExchangeTestBed
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.dex.RewardsCenterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start
import stubserver.exchange.ExchangeAiChat
import stubserver.exchange.ExchangeServer

/** The ProAI tab as a user reaches it (a wallet, logged in at the gateway as a new user): the assistant answers each message from the conversation. */
@RunWith(Start.Runner::class)
class ProAITabJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()

    @Before
    fun setUp() {
        // The app holds a wallet (imported through its WalletManager).
        runBlocking { app.walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
    }

    private fun await(activity: android.app.Activity, what: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = ComposeTree.texts(activity)
            if (what(texts)) return texts
            check(System.currentTimeMillis() < end) { "timed out on\n" + ComposeTree.print(activity) }
            Thread.sleep(20)
        }
    }

    /** Issue 15's ProAI exchange through the start's own command lines. */
    @Test
    fun twoMessagesAreAnsweredOnTheProAITabAndABlankOneCannotBeSent() {
        val driver = Start().apply { run("open MainActivity") }
        // A new user: the app opens an exchange account for the wallet and logs it in.
        val isNew = app.getString(R.string.first_launch_choose_bind_no)
        await(driver.top) { it.contains(isNew) }
        driver.run("click $isNew")
        await(driver.top) { app.dataStore.session.isAuthenticated() }
        // An earlier session's question and its answer are in the assistant's history.
        val exchange = start.server<ExchangeServer>()
        ExchangeAiChat.of(exchange).chat(exchange.state().users.values.first { it.wallet != null }).messages.addAll(listOf(
            mutableMapOf<String, Any>("id" to "m0", "role" to "user", "content" to "gm", "created_at" to 0L),
            mutableMapOf<String, Any>("id" to "m00", "role" to "assistant", "content" to "gm, how can I help?", "created_at" to 0L)))
        driver.run("click " + app.getString(R.string.nav_proai))
        // The tab renews the session, then shows the history.
        await(driver.top) { it.containsAll(listOf("> gm", "gm, how can I help?")) }
        val type = "type " + app.getString(R.string.proai_say_something).substringBefore(' ') + " "
        val send = app.getString(R.string.send_title)

        driver.run(type + "   ")
        assertFalse(ComposeTree.root(driver.top).find { it.text == send }!!.parent!!.enabled)

        listOf(type + "hello assistant", "click $send").forEach { driver.run(it) }
        await(driver.top) { t -> t.any { it.contains("You asked: \"hello assistant\"") && it.contains("message 2") } }
        listOf(type + "how are you", "click $send").forEach { driver.run(it) }
        val shown = await(driver.top) { t -> t.any { it.contains("message 3") } }
        assertTrue(shown.containsAll(listOf("> gm", "> hello assistant", "> how are you")))

        // Its settings page picks the model that answers next.
        driver.run("click " + app.getString(R.string.nav_settings))
        await(driver.top) { it.contains("GEMINI") }
        driver.run("click GEMINI")
        await(driver.top) { it.contains("[GEMINI]") }
        driver.run("back")
        await(driver.top) { it.contains(send) }
        listOf(type + "and now", "click $send").forEach { driver.run(it) }
        await(driver.top) { t -> t.any { it.startsWith("[gemini] You asked: \"and now\"") } }
    }

    /** The assistant's airdrop points and invite figures for the signed-in account show in the rewards center, opened as the dex screens open it. */
    @Test
    fun theRewardsCenterShowsTheAccountsAirdropPointsAndInvites() {
        val exchange = start.server<ExchangeServer>()
        val me = exchange.state().user(1)
        val tokens = exchange.state().openSession(me)
        app.dataStore.session.saveAuth(me.id, tokens[0], tokens[1], false)
        ExchangeAiChat.of(exchange).chat(me).airdrops.addAll(listOf(mapOf<String, Any>("amount" to 20.0), mapOf<String, Any>("amount" to 15.5)))
        exchange.state().products.inviter[42L] = me.id
        val rewards = Robolectric.buildActivity(RewardsCenterActivity::class.java).setup().get()
        await(rewards) { it.containsAll(listOf("我的积分(真实)", "35.50", "  累计已赚 35.50 分", "已邀请 1 人 · 邀请累计赚 0 分")) }
    }
}
