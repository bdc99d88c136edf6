package org.callavia.phoneos.agent.cloud

import android.app.Application
import android.graphics.Bitmap
import app.chat3.BuiltTextFlow
import http.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.openclaw.vision.ScreenAnalyzer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.llm.LlmServer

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

    @Test
    fun cloudReplyStreamsTokenByToken() = runBlocking {
        val engine = CloudInferenceEngine(HttpClient())
        val history = mutableListOf(ChatMessage.system("You are a test."), ChatMessage.user("hello chain world"))
        // As ChatSession streams it: the engine's events through the text-accumulating flow (mode 0).
        val full = StringBuilder()
        @Suppress("UNCHECKED_CAST")
        val tokens = (BuiltTextFlow(engine.chatStream(history, server.baseUrl(), "k1", "gpt-4o"), full, 0) as Flow<String>).toList()

        assertTrue("several tokens: $tokens", tokens.count { it.isNotEmpty() } > 5)
        assertEquals("", tokens.last()) // Done
        assertEquals(tokens.joinToString(""), full.toString())
        assertTrue(full.toString(), full.startsWith("You said: \"hello chain world\" (3 words, 17 characters)."))

        // The second turn of the same conversation is answered from the first.
        history += ChatMessage.assistant(full.toString())
        history += ChatMessage.user("and again")
        val second = StringBuilder()
        @Suppress("UNCHECKED_CAST")
        (BuiltTextFlow(engine.chatStream(history, server.baseUrl(), "k1", "gpt-4o"), second, 0) as Flow<String>).toList()
        assertTrue(second.toString(), second.contains("message 2") && second.contains("Before that you said: \"hello chain world\""))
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
