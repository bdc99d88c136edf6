/*
 * Feeds URLs to DeepLinkHandler and checks which shared state it sets: the pending friend id and
 * the dialog flag, the error text, or the notice text. Group joins are checked on ImServer and the
 * toast. Before each test, ImServer is reset and an ImProxyServer starts on a free port; the first
 * test logs an OpenIMManager in through it. Afterwards the proxy stops and a fresh OpenIMClient
 * instance is set, so no login carries over to the next test.
 */
package app.wallet4

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.chat.model.OpenIMManager
import io.openim.android.sdk.OpenIMClient
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.exchange.ExchangeState
import stubserver.im.ImProxyServer
import stubserver.im.ImServer

/** A scanned or opened link reaches its target: the friend dialog, a group application, a notice or the refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkHandlerTest {
    private lateinit var proxy: ImProxyServer
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val pending = mutableStateOf<String?>(null)
    private val dialog = mutableStateOf(false)
    private val error = mutableStateOf<String?>(null)
    private val notice = mutableStateOf<String?>(null)

    @Before
    fun start() {
        ImServer.get().reset()
        // Port 0 lets the system pick a free port, and baseUrl reports the chosen address.
        proxy = ImProxyServer(ExchangeState()).start(0)
    }

    @After
    fun stop() {
        proxy.stop()
        OpenIMClient.setInstance(OpenIMClient())
    }

    private fun handle(manager: OpenIMManager, url: String?) = runBlocking {
        // runBlocking returns once the jobs the handler launched on its scope have ended.
        DeepLinkHandler(this, pending, dialog, app, manager, error, notice).invoke(url)
    }

    @Test
    fun friendAndGroupLinksReachTheirTargets() = runBlocking {
        val owner = ImServer.get().createGroup("pgold_1001", "traders", emptyList())
        OpenIMClient.setInstance(OpenIMClient())
        val me = OpenIMManager(app)
        me.apiBaseOverride = proxy.baseUrl()
        assertTrue(me.login2(app, "1002", "exchange-token-1002"))

        // For a friend link, the uid goes to pending and the dialog opens; the inviter id is not
        // what is kept.
        handle(me, "probephone://addfriend?uid=pgold_1003&inviter_id=7")
        assertEquals("pgold_1003", pending.value)
        assertTrue(dialog.value)

        // The join is checked on the server under the logged-in user's IM id. The toast may be
        // either localized text.
        handle(me, "probephone://joinGroup?gid=${owner.groupID}")
        assertTrue(ImServer.get().group(owner.groupID).members.containsKey("pgold_1002"))
        assertTrue(ShadowToast.getTextOfLatestToast() in setOf("申请已发送", "Request sent"))
        assertNull(error.value)

        // The lowercase "joingroup" host still takes the join path, and the server's refusal for
        // an unknown group reaches the error text.
        handle(me, "probephone://joingroup?gid=404")
        assertTrue(error.value!!.contains("group not found"))
    }

    @Test
    fun inviteWebLinksNeedAnInviterAndOtherTextIsRefused() {
        val manager = OpenIMManager(app)
        // A web invite carrying inviter_id sets pending to that inviter.
        handle(manager, "https://links.example/invite?inviter_id=55")
        assertEquals("55", pending.value)

        // Without an inviter, the whole URL goes to the notice unchanged.
        handle(manager, "https://links.example/invite")
        assertEquals("https://links.example/invite", notice.value)

        // A friend link with no uid is refused with the error text.
        handle(manager, "probephone://addfriend")
        assertEquals("暂不支持的二维码格式", error.value)

        // The error and dialog are reset, so the next check can show that blank input sets
        // nothing.
        error.value = null
        dialog.value = false
        handle(manager, "  ")
        assertNull(error.value)
        assertFalse(dialog.value)
    }
}
