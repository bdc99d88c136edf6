package app.chat.model

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import android.net.Uri
import app.wallet4.ImageSendCoroutine
import app.wallet4.SendFileJob
import com.probe.phone.R
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.im.ImProxyServer
import stubserver.im.ImServer
import java.io.File

/** Two wallet users on two IM devices in one process, each with its own OpenIMManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenIMManagerTest {
    private lateinit var proxy: ImProxyServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val deviceA = OpenIMClient()
    private val deviceB = OpenIMClient()
    private lateinit var alice: OpenIMManager
    private lateinit var bob: OpenIMManager

    @Before
    fun start() = runBlocking {
        ImServer.get().reset()
        proxy = ImProxyServer().start(0)
        alice = login(deviceA, "1001")
        bob = login(deviceB, "1002")
    }

    @After
    fun stop() {
        proxy.stop()
        OpenIMClient.setInstance(OpenIMClient())
    }

    private suspend fun login(device: OpenIMClient, uid: String): OpenIMManager {
        OpenIMClient.setInstance(device)
        val manager = OpenIMManager(app)
        manager.apiBaseOverride = proxy.baseUrl()
        assertTrue(manager.login2(app, uid, "exchange-token-$uid"))
        return manager
    }

    /** Runs block as the user logged in on device (the SDK stand-in serves one device at a time). */
    private suspend fun <T> on(device: OpenIMClient, block: suspend () -> T): T {
        OpenIMClient.setInstance(device)
        return block()
    }

    @Test
    fun imageAndFileReachThePeerAndUnsupportedFilesStayLocal() = runBlocking {
        val messages = mutableStateOf<List<Message>>(emptyList())
        val imageError = mutableStateOf<Pair<Int, Any?>?>(null)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(128)) }
        on(deviceA) {
            ImageSendCoroutine(listOf(Uri.fromFile(photo)), 1, "pgold_1002", alice, null, app, messages, imageError).invoke()
        }
        assertEquals(null, imageError.value)

        val status = mutableStateOf<Pair<Int?, String?>?>(null)
        val report = File(app.cacheDir, "report.pdf").apply { writeBytes(ByteArray(256)) }
        on(deviceA) { SendFileJob(app, Uri.fromFile(report), alice, 1, null, "pgold_1002", status, messages).run() }
        assertEquals(null, status.value)
        assertEquals(listOf(102, 105), messages.value.map { it.contentType })

        val history = on(deviceB) { OpenIMManager.getHistoryMessages(ImServer.singleConversationID("pgold_1001", "pgold_1002"), null) }
        assertEquals(listOf(102, 105), history.map { it.contentType })
        assertEquals("report.pdf", history.last().fileElem.fileName)
        assertEquals(256L, history.last().fileElem.fileSize)

        val program = File(app.cacheDir, "setup.exe").apply { writeBytes(ByteArray(16)) }
        on(deviceA) { SendFileJob(app, Uri.fromFile(program), alice, 1, null, "pgold_1002", status, messages).run() }
        assertEquals(Pair(R.string.im_err_unsupported_file_format, "exe"), status.value)
        assertEquals(2, on(deviceB) { OpenIMManager.getHistoryMessages(ImServer.singleConversationID("pgold_1001", "pgold_1002"), null) }.size)
    }
}
