package org.callavia.phoneos.agent.cloud

import android.app.Application
import android.graphics.Bitmap
import app.chat3.ChatSession
import app.providers.CartState
import app.rewards.Web3Connection
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import app.wallet.Web3ClientFactory
import http.HttpClient
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.openclaw.vision.ScreenAnalyzer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.callavia.phoneos.agent.local.LlamaCppBridge
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import security.KeystoreCipher
import stubserver.llm.LlmServer
import wallet.WalletRepository

/** Cloud chat and screen vision against the local OpenAI-compatible server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudChatTest {
    private lateinit var server: LlmServer

    @Before
    fun start() {
        server = LlmServer().start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The session keeps the conversation: the second turn is answered from the first (the streamed chat itself: AgentChatJobTest). */
    @Test
    fun theSecondTurnIsAnsweredFromTheFirst() = runBlocking {
        val session = session()
        val full = session.sendMessage("hello chain world").toList().joinToString("")
        assertEquals(listOf("user", "assistant"), session.history.map { it.role })
        assertEquals(full, session.history.last().content)

        // The second turn of the same conversation is answered from the first.
        val second = session.sendMessage("and again").toList().joinToString("")
        assertTrue(second, second.contains("message 2") && second.contains("Before that you said: \"hello chain world\""))
    }

    /** The session as DI builds it (ChatViewModel's settings), pointed at the local server. */
    private fun session(): ChatSession {
        val app = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStoreStandIn.install()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        val session = ChatSession(
            CloudInferenceEngine(HttpClient()), LlamaCppBridge(app), CartState(app),
            Web3Connection(Web3ClientFactory(kn.d0_2())), WalletRepository(app, KeystoreCipher(), manager),
        )
        session.cloudBaseUrl = server.baseUrl()
        session.cloudApiKey = "k1"
        session.cloudModel = "gpt-4o"
        return session
    }

    /** A reply that the server refuses fails the flow (the chat shows its error) and is not kept as the assistant's answer. */
    @Test
    fun aRefusedReplyFailsAndIsNotKept() = runBlocking {
        val session = session()
        assertTrue(runCatching { session.sendMessage(" ").toList() }.isFailure)
        assertEquals(listOf("user"), session.history.map { it.role })
    }

    @Test
    fun failedRequestIsAnErrorEvent() = runBlocking {
        val events = CloudInferenceEngine(HttpClient()).chatStream(listOf(ChatMessage.user("")), server.baseUrl(), "", "gpt-4o").toList()
        assertEquals(1, events.size)
        assertTrue(events[0].toString(), (events[0] as StreamEvent.Error).message.startsWith("HTTP 400"))
    }

    @Test
    fun screenAnalyzerSendsTheScreenshot() = runBlocking {
        val analyzer = ScreenAnalyzer(HttpClient())
        analyzer.configure(server.baseUrl(), "k1", "gpt-4o")
        val answer = analyzer.analyze(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), "what is on screen?")
        assertTrue(answer, answer.startsWith("The screen image is ") && answer.contains("image/png"))
        assertTrue(answer, answer.contains("\"what is on screen?\""))
    }
}
