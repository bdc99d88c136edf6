package app.wallet4

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import composestub.ComposeTree
import prefs.SecurePrefs
import security.MasterKeyBuilder
import io.openim.android.sdk.OpenIMClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.im.ImProxyServer
import stubserver.im.ImServer

/** Two befriended users: Alice on the chat screen, Bob on his own IM device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatScreenTest {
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
        OpenIMClient.setInstance(deviceA)
        assertTrue(alice.loadFriendProfile("pgold_1002", "hi").isSuccess)
        OpenIMClient.setInstance(deviceB)
        assertTrue(bob.loadFriendProfile("pgold_1001", "hello").isSuccess)
        OpenIMClient.setInstance(deviceA)
        OpenIMManager.current = alice
    }

    @After
    fun stop() {
        proxy.stop()
        OpenIMManager.current = null
        OpenIMClient.setInstance(OpenIMClient())
    }

    private suspend fun login(device: OpenIMClient, uid: String): OpenIMManager {
        OpenIMClient.setInstance(device)
        val manager = OpenIMManager(app)
        manager.apiBaseOverride = proxy.baseUrl()
        assertTrue(manager.login2(app, uid, "exchange-token-$uid"))
        return manager
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(250) {
            if (cond()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            ComposeTree.settle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun friendsExchangeTextsOnTheChatScreen() {
        val conversationId = ImServer.singleConversationID("pgold_1001", "pgold_1002")
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { ChatScreens.ChatScreen(conversationId, null, "pgold_1002", "Bob", 1, {}, {}, {}) }
        ComposeTree.settle()

        ComposeTree.type(screen, "Message", "hello Bob")
        ComposeTree.click(screen, "Send")
        waitFor("Alice's text on her screen") { "hello Bob" in ComposeTree.texts(screen) }
        val atBob = bob.conversationsState.value.single()
        assertEquals("hello Bob", atBob.latestMsg.textElem.content)
        assertEquals(1, atBob.unreadCount)

        // Bob answers from his device; the open screen shows it and Alice's chat stays read.
        OpenIMClient.setInstance(deviceB)
        assertTrue(runBlocking { bob.sendToMembers("hi Alice", "pgold_1001", null) }.isSuccess)
        OpenIMClient.setInstance(deviceA)
        waitFor("Bob's answer on Alice's screen") { "hi Alice" in ComposeTree.texts(screen) }
        waitFor("Alice's chat read") { alice.unreadCountState.value == 0 }

        // The same chat opened from the friend list ("dm_" + peer) shows the history.
        val again = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        again.setContent { ChatScreens.ChatScreen("dm_pgold_1002", null, "pgold_1002", "Bob", 1, {}, {}, {}) }
        waitFor("the history from the friend list") { ComposeTree.texts(again).containsAll(listOf("hello Bob", "hi Alice")) }

    }
    @Test
    fun conversationListShowsUnreadOpensTheChatPinsAndDeletesIt() {
        OpenIMClient.setInstance(deviceB)
        assertTrue(runBlocking { bob.sendToMembers("are you there?", "pgold_1001", null) }.isSuccess)
        OpenIMClient.setInstance(deviceA)
        val group = ImServer.get().createGroup("pgold_1002", "Holders", listOf("pgold_1001"))
        var opened: List<Any?>? = null
        var openedGroup: String? = null
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            ChatScreens.MainScreen({ c, g, u, _, k -> opened = listOf(c, g, u, k) }, { openedGroup = it })
        }
        waitFor("Bob's chat in the list") { "are you there?" in ComposeTree.texts(screen) && "Holders" in ComposeTree.texts(screen) }
        assertTrue(ComposeTree.texts(screen).contains("1"))

        ComposeTree.click(screen, "Holders")
        assertEquals(group.groupID, openedGroup)
        ComposeTree.click(screen, "are you there?")
        val conversationId = ImServer.singleConversationID("pgold_1001", "pgold_1002")
        assertEquals(listOf(conversationId, null, "pgold_1002", 1), opened)

        // Read here after its latest message: the badge goes.
        alice.readOverrides.value = mapOf(conversationId to System.currentTimeMillis() + 1000)
        waitFor("the badge to go") { "1" !in ComposeTree.texts(screen) }

        // Pin then unpin: the IM service keeps the flag, the row offers the other action.
        ComposeTree.click(screen, "Pin")
        waitFor("the chat pinned") { "Unpin" in ComposeTree.texts(screen) }
        assertTrue(alice.conversationsState.value.single().isPinned)
        ComposeTree.click(screen, "Unpin")
        waitFor("the chat unpinned") { "Pin" in ComposeTree.texts(screen) }
        assertFalse(alice.conversationsState.value.single().isPinned)

        ComposeTree.click(screen, "Delete chat")
        waitFor("the chat to go") { "are you there?" !in ComposeTree.texts(screen) }
        assertTrue(alice.conversationsState.value.isEmpty())
        assertTrue(runBlocking { OpenIMManager.getHistoryMessages(conversationId, null) }.isEmpty())
    }
}
