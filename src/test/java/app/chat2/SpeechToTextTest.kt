package app.chat2

import android.Manifest
import android.app.Application
import app.http.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.stt.SttServer

/** The assistant's voice input: a recording is uploaded for speech-to-text and the words come back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechToTextTest {
    private lateinit var server: SttServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = SttServer().start(0)
        SttRecorder.sttUrl = server.baseUrl() + "proai/stt"
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        SttRecorder.sttUrl = "https://stt.example/proai/stt"
        server.stop()
    }

    /** Records (the microphone's bytes written as the recorder would), stops and returns what the task hands back. */
    @Suppress("UNCHECKED_CAST")
    private fun recordAndStop(recorder: SttRecorder, audio: ByteArray): String? = runBlocking {
        assertTrue(withContext(Dispatchers.IO, SttRecordingTask(recorder, null, 0) as suspend CoroutineScope.() -> Boolean))
        recorder.outputFile.writeBytes(audio)
        withContext(Dispatchers.IO, SttRecordingTask(recorder, null, 1) as suspend CoroutineScope.() -> String?)
    }

    @Test
    fun recordedQuestionComesBackAsText() {
        val question = ByteArray(2048) { (it % 251).toByte() }
        server.say(question, "买入 100 TCO")
        val recorder = SttRecorder(app, HttpClient())
        assertEquals("买入 100 TCO", recordAndStop(recorder, question))
        assertFalse(recorder.recording)
        assertFalse(recorder.outputFile.exists())

        // Audio the recognizer heard nothing in gives no words; a clip too short is never uploaded.
        assertEquals("", recordAndStop(recorder, ByteArray(512) { 7 }))
        assertNull(recordAndStop(recorder, ByteArray(50)))
        assertEquals(2, server.uploads)
    }
}
