package app.chat.model

import android.app.Application
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import android.net.Uri
import app.wallet4.ImageSendCoroutine
import app.wallet4.LoadHistoryCoroutine
import app.wallet4.FlagLauncher
import app.wallet4.MembershipListLoader
import app.wallet4.SendFileJob
import com.probe.phone.R
import app.wallet4.SendVoiceMessage
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun friendsExchangeTextAndVoice() = runBlocking {
        assertEquals("pgold_1001", alice.userId)
        assertEquals(ConnectionState.CONNECTED, alice.connectionState.value)

        // Alice asks, Bob's request back makes them friends.
        assertTrue(on(deviceA) { alice.loadFriendProfile("pgold_1002", "hi, Alice here") }.isSuccess)
        assertEquals(0, on(deviceB) { bob.loadFriendList() }.getOrThrow().size)
        assertTrue(on(deviceB) { bob.loadFriendProfile("pgold_1001", "hello") }.isSuccess)
        val friends = on(deviceA) { alice.loadFriendList() }.getOrThrow()
        assertEquals(listOf("pgold_1002"), friends.map { it.getString("userID") })

        val arriving = async(start = CoroutineStart.UNDISPATCHED) { bob.messageEvents.first() }
        val sent = on(deviceA) { alice.sendToMembers("hello Bob", "pgold_1002", null) }.getOrThrow()
        val received = withTimeout(5000) { arriving.await() }
        assertEquals("hello Bob", received.textElem.content)
        assertEquals("pgold_1001", received.sendID)

        // Bob's conversation list has the chat with one unread message.
        val conversation = bob.conversationsState.value.single()
        assertEquals(sent.serverMsgID, conversation.latestMsg.serverMsgID)
        assertEquals(1, conversation.unreadCount)
        assertEquals(1, bob.unreadCountState.value)

        // Bob opens the chat: the history loads and the conversation is read.
        val messages = mutableStateOf<List<Message>>(emptyList())
        val loadError = mutableStateOf<Pair<Int, String?>?>(null)
        on(deviceB) {
            LoadHistoryCoroutine(
                bob, conversation.conversationID, LazyListState(), "pgold_1001", 1, mutableStateOf(false), messages,
                mutableStateOf(false), loadError, mutableIntStateOf(0), mutableStateOf(emptyList()),
            ).invoke(this)
        }
        assertEquals(listOf("hello Bob"), messages.value.map { it.textElem.content })
        assertEquals(0, bob.unreadCountState.value)

        // Bob answers with a recorded voice message.
        val recording = File.createTempFile("voice", ".m4a").apply { writeBytes(ByteArray(64)) }
        val voiceArriving = async(start = CoroutineStart.UNDISPATCHED) { alice.messageEvents.first() }
        val sendError = mutableStateOf<Pair<Int, String?>?>(null)
        on(deviceB) {
            SendVoiceMessage(1, recording.absolutePath, bob, conversation.conversationID, 3L, null, messages, sendError).run()
        }
        assertEquals(null, sendError.value)
        assertEquals(listOf(101, 103), messages.value.map { it.contentType })
        assertEquals(3L, withTimeout(5000) { voiceArriving.await() }.soundElem.duration)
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

    @Test
    fun ownerInvitesAndMutesMember() = runBlocking {
        val group = ImServer.get().createGroup("pgold_1001", "Holders", emptyList())
        val owner = GroupRepository(alice)
        assertTrue(on(deviceA) { owner.inviteMembers(group.groupID, listOf("pgold_1002")) }.isSuccess)

        val joined = on(deviceB) { GroupRepository(bob).run { refreshMyGroups(); joinedGroups.value } }
        assertEquals(listOf("Holders"), joined.map { it.groupName })
        assertEquals(2, joined.single().memberCount)

        // The owner's member-list actions: Bob made admin and back, then muted for an hour; the list reloads each time.
        val members = z0.v0_2(on(deviceA) { owner.getGroupMembers(group.groupID) })
        fun bobIn(list: List<GroupMember>) = list.single { it.userID == "pgold_1002" }
        on(deviceA) { MembershipListLoader(0, owner, group.groupID, bobIn(members.value), members).run() }
        assertEquals(2, bobIn(members.value).roleLevel)
        on(deviceA) { MembershipListLoader(0, owner, group.groupID, bobIn(members.value), members).run() }
        assertEquals(1, bobIn(members.value).roleLevel)
        on(deviceA) { MembershipListLoader(1, owner, group.groupID, bobIn(members.value), members).run() }
        assertTrue(bobIn(members.value).muteEndTime > System.currentTimeMillis() + 3500_000L)

        // A muted member's message is refused; the owner's still goes out.
        assertTrue(on(deviceB) { bob.sendToMembers("can I speak?", null, group.groupID) }.isFailure)
        assertTrue(on(deviceA) { alice.sendToMembers("welcome", null, group.groupID) }.isSuccess)
        val texts = on(deviceB) { OpenIMManager.getHistoryMessages("sg_" + group.groupID, null) }.map { it.textElem.content }
        assertEquals(listOf("welcome"), texts)

        // A plain member may not mute the owner.
        assertFalse(on(deviceB) { GroupRepository(bob).muteMember(group.groupID, "pgold_1001", 60L) }.isSuccess)
    }

    @Test
    fun memberLeavesAndOwnerDismissesFromTheGroupScreen() = runBlocking {
        val group = ImServer.get().createGroup("pgold_1001", "Holders", listOf("pgold_1002"))
        val bobGroups = GroupRepository(bob)
        val leftScreen = mutableStateOf(false)
        val menuOpen = mutableStateOf(true)
        on(deviceB) {
            coroutineScope { FlagLauncher(1, group.groupID, { leftScreen.value = true }, this, bobGroups, menuOpen).invoke() }
        }
        assertTrue(leftScreen.value)
        assertFalse(menuOpen.value)
        assertTrue(bobGroups.joinedGroups.value.isEmpty())
        assertFalse(ImServer.get().group(group.groupID)!!.members.containsKey("pgold_1002"))

        on(deviceA) { coroutineScope { FlagLauncher(0, group.groupID, {}, this, GroupRepository(alice), menuOpen).invoke() } }
        assertEquals(null, on(deviceA) { GroupRepository(alice).getGroupInfo(group.groupID) })
    }

    @Test
    fun emptyTextIsRefusedAndNothingArrives() = runBlocking {
        val result = on(deviceA) { alice.sendToMembers("", "pgold_1002", null) }
        assertTrue(result.isFailure)
        assertTrue(bob.conversationsState.value.isEmpty())
        assertEquals(0, bob.unreadCountState.value)
    }
}
