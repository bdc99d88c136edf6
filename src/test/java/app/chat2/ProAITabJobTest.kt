package app.chat2

import android.os.Looper
import app.exchange.ExchangeTestBed
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.dex.RewardsCenterActivity
import app.chat.model.OpenIMManager
import io.openim.android.sdk.OpenIMClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.stt.SttServer
import java.io.File
import start.Start
import stubserver.exchange.ExchangeAiChat
import stubserver.exchange.ExchangeServer
import stubserver.im.ImServer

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

    /** The start opened by a new user: the app opens an exchange account for the wallet and logs it in. */
    private fun newUser(): Start {
        val driver = Start().apply { run("open MainActivity") }
        val isNew = app.getString(R.string.first_launch_choose_bind_no)
        await(driver.top) { it.contains(isNew) }
        driver.run("click $isNew")
        await(driver.top) { app.dataStore.session.isAuthenticated() }
        return driver
    }

    /** The ProAI exchange through the start's own command lines. */
    @Test
    fun twoMessagesAreAnsweredOnTheProAITabAndABlankOneCannotBeSent() {
        // A new user: the app opens an exchange account for the wallet and logs it in.
        val driver = newUser()
        // An earlier session's question and its answer are in the assistant's history.
        val exchange = start.server<ExchangeServer>()
        ExchangeAiChat.of(exchange).chat(exchange.state().users.values.first { it.wallet != null }).messages.addAll(listOf(
            mutableMapOf<String, Any>("id" to "m0", "role" to "user", "content" to "gm", "created_at" to 0L),
            mutableMapOf<String, Any>("id" to "m00", "role" to "assistant", "content" to "gm, how can I help?", "created_at" to 0L)))
        driver.run("click " + app.getString(R.string.nav_proai))
        // The tab renews the session, then shows the history.
        await(driver.top) { it.containsAll(listOf("gm", "gm, how can I help?")) }
        val type = "type " + app.getString(R.string.proai_say_something).substringBefore(' ') + " "
        val send = app.getString(R.string.send_title)

        driver.run(type + "   ")
        assertFalse(ComposeTree.root(driver.top).find { it.text == send }!!.parent!!.enabled)

        listOf(type + "hello assistant", "click $send").forEach { driver.run(it) }
        await(driver.top) { t -> t.any { it.contains("You asked: \"hello assistant\"") && it.contains("message 2") } }
        listOf(type + "how are you", "click $send").forEach { driver.run(it) }
        val shown = await(driver.top) { t -> t.any { it.contains("message 3") } }
        assertTrue(shown.containsAll(listOf("gm", "hello assistant", "how are you")))

        // Its settings page shows the assistant's tool count (its health: the gateway's assistant routes) and picks the model that answers next.
        driver.run("click " + app.getString(R.string.nav_settings))
        await(driver.top) { it.containsAll(listOf("GEMINI", app.getString(R.string.proai_tools), "10")) }
        driver.run("click GEMINI")
        await(driver.top) { it.contains("[GEMINI]") }
        driver.run("back")
        await(driver.top) { it.contains(send) }
        listOf(type + "and now", "click $send").forEach { driver.run(it) }
        await(driver.top) { t -> t.any { it.startsWith("[gemini] You asked: \"and now\"") } }
    }

    /** The voice input: a question spoken into the ProAI tab's microphone is heard (speech-to-text) and answered. */
    @Test
    fun aQuestionSpokenIntoTheProAIMicrophoneIsSentAsItsWordsAndAnswered() {
        val driver = newUser()
        driver.run("click " + app.getString(R.string.nav_proai))
        await(driver.top) { it.contains(app.getString(R.string.send_title)) }
        val stt = start.server<SttServer>()
        val spoken = ByteArray(2048) { (it % 17).toByte() }
        stt.say(spoken, "what is ETH worth")
        // A tap records: the microphone's bytes land in the recorder's file; a second tap sends the recording's words.
        val started = "Recording started: "
        fun speak(audio: ByteArray): File {
            val before = ShadowLog.getLogsForTag("SttRecorder").count { it.msg.startsWith(started) }
            driver.run("click " + app.getString(R.string.im_voice))
            await(driver.top) { ShadowLog.getLogsForTag("SttRecorder").count { it.msg.startsWith(started) } > before }
            val file = File(ShadowLog.getLogsForTag("SttRecorder").last { it.msg.startsWith(started) }.msg.removePrefix(started)).apply { writeBytes(audio) }
            val toText = app.getString(R.string.im_voice_to_text)
            await(driver.top) { ComposeTree.root(driver.top).find { it.label == toText } != null }
            driver.run("click $toText")
            return file
        }
        // A clip too short is never uploaded: no voice is heard, and its file is deleted.
        val short = speak(ByteArray(50))
        await(driver.top) { it.contains(app.getString(R.string.proai_err_no_voice)) }
        assertEquals(0, stt.uploads)
        assertFalse(short.exists())
        val file = speak(spoken)
        val shown = await(driver.top) { t -> t.any { it.contains("You asked: \"what is ETH worth\"") } }
        assertTrue(shown.contains("what is ETH worth"))
        assertFalse(file.exists())
    }

    /** A tap on the user's own typed message in the ProAI tab's list reads it aloud (the speech service speaks its text, the player plays it). */
    @Test
    fun aTapOnTheUsersMessageInTheProAITabReadsItAloud() {
        val driver = newUser()
        driver.run("click " + app.getString(R.string.nav_proai))
        await(driver.top) { it.contains(app.getString(R.string.send_title)) }
        val stt = start.server<SttServer>()
        var player: android.media.MediaPlayer? = null
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        listOf("type " + app.getString(R.string.proai_say_something).substringBefore(' ') + " read this aloud", "click " + app.getString(R.string.send_title)).forEach { driver.run(it) }
        await(driver.top) { t -> t.any { it.contains("You asked: \"read this aloud\"") } }
        assertEquals(0, stt.speeches)
        driver.run("click read this aloud")
        await(driver.top) { stt.speeches == 1 && player?.isPlaying == true }
    }

    /**
     * The AI confirmation cards through the start's lines: two cards the assistant (IM user 1009) posts into the
     * signed-in user's chat (`im … card`, custom messages of type ai_card) show there; one is confirmed, the other
     * cancelled, each settles on screen and the gateway keeps its status (AiCardStore -> aiChat/card/update_status).
     */
    @Test
    fun theAssistantsCardsInAChatAreConfirmedOrCancelledAndTheGatewayKeepsEach() {
        ImServer.get().reset()
        OpenIMClient.setInstance(OpenIMClient())
        // A new user (the app opens and logs in his exchange account); the Social tab logs him into IM.
        val driver = newUser()
        try {
            driver.run("open social")
            val exchange = start.server<ExchangeServer>()
            val me = exchange.state().users.values.first { it.wallet != null }
            await(driver.top) { OpenIMManager.get(app).let { im -> im.userId == "pgold_${me.id}" && im.loggingIn } }
            fun card(title: String, confirm: String, cancel: String) = JSONObject().put("type", "ai_card").put("subtype", "auth_card")
                .put("cardId", title).put("title", title).put("fields", JSONArray().put(JSONObject().put("label", "Price").put("value", "3,000 USDT").put("highlighted", true)))
                .put("expiresAtMs", System.currentTimeMillis() + 600_000).put("status", "PENDING").put("confirmLabel", confirm).put("cancelLabel", cancel).put("voiceHint", "")
            listOf("im 1009 card ${me.id} " + card("Buy 0.5 ETH", "Buy", "Not now"), "im 1009 card ${me.id} " + card("Sell 2 SOL", "Sell", "Keep")).forEach { driver.run(it) }
            await(driver.top) { "[Card]" in it }
            driver.run("click [Card]")
            await(driver.top) { it.containsAll(listOf("Buy 0.5 ETH", "Sell 2 SOL", "3,000 USDT", "Buy", "Keep")) }
            listOf("click Buy", "click Keep").forEach { driver.run(it) }
            await(driver.top) { it.containsAll(listOf("已确认", "已取消")) && "Buy" !in it && "Keep" !in it }
            val cards = ExchangeAiChat.of(exchange).chat(me).cards
            await(driver.top) { cards.size == 2 }
            assertEquals("CONFIRMED", cards["Buy 0.5 ETH"]!!["status"])
            assertNotNull(cards["Buy 0.5 ETH"]!!["confirmed_at"])
            assertEquals("CANCELLED", cards["Sell 2 SOL"]!!["status"])
        } finally {
            OpenIMManager.current = null
        }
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
