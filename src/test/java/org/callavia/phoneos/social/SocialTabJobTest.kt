package org.callavia.phoneos.social

import android.Manifest
import android.content.Intent
import androidx.navigation.NavController
import app.chat.model.GroupRepository
import app.exchange.ExchangeTestBed
import app.chat.model.OpenIMManager
import com.probe.phone.R
import composestub.ComposeTree
import io.openim.android.sdk.OpenIMClient
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.SecurePrefs
import security.MasterKeyBuilder
import start.Start
import stubserver.im.ImServer
import stubserver.meeting.MeetingServer
import stubserver.stt.SttServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.callavia.phoneos.social.meeting.VoiceMeetingActivity
import org.callavia.phoneos.social.meeting.MeetingAudioService
import org.robolectric.shadows.ShadowToast
import stubserver.meeting.MediaHost
import io.livekit.android.room.Room
import app.wallet4.fetchSwapRoute
import app.wallet4.fetchBalance

/**
 * IM from the app's start: Alice (exchange user 1001) opens the Social tab of the main screen on her
 * device; her friends use their own IM devices against the same IM service.
 */
@RunWith(Start.Runner::class)
class SocialTabJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()
    private val aliceDevice = OpenIMClient()

    @Before
    fun setUp() {
        ImServer.get().reset()
        OpenIMClient.setInstance(aliceDevice)
        // Alice's exchange login, which the IM session starts from.
        SecurePrefs.create(app, "exchange_auth_prefs", MasterKeyBuilder(app).setDefaultKeyScheme().build())
            .edit().putLong("user_id", 1001L).putString("access_token", "exchange-token-1001").commit()
    }

    @After
    fun tearDown() {
        OpenIMManager.current = null
        OpenIMClient.setInstance(OpenIMClient())
    }

    /** Another user logged in on their own device (the start's `im` user); [block] runs as them. */
    private fun <T> asUser(uid: String, block: suspend (OpenIMManager) -> T): T = Start.asImUser(uid, block)
    private val alice get() = OpenIMManager.get(app)

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(250) {
            if (cond()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            ComposeTree.settle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Alice on the Social tab by the start's own lines, her IM session logged in. */
    private fun socialByStart(vararg first: String) = Start().also { driver ->
        (listOf("open MainActivity") + first + "open social").forEach { driver.run(it) }
        waitFor("the IM login") { alice.userId == "pgold_1001" && alice.loggingIn }
    }

    private fun route(activity: MainActivity) = ComposeTree.remembered(activity, NavController::class.java)!!.currentDestination?.route

    /**
     * Two users through the start's own command lines: Alice on the app, Bob (1002) by `im`. They
     * befriend each other, exchange text and a voice message; Bob forms a group with Alice and, its owner, mutes her.
     */
    @Test
    fun twoUsersOfTheStartBefriendExchangeTextAndVoiceAndTheGroupOwnerMutesOne() {
        val driver = Start()
        listOf("open MainActivity", "allow", "open social").forEach { driver.run(it) }
        waitFor("the IM login") { alice.userId == "pgold_1001" && alice.loggingIn }
        listOf("im 1002 friend 1001 hello", "click Me", "click Friends", "type User 1002", "click Add friend").forEach { driver.run(it) }
        waitFor("Bob among Alice's friends") { "pgold_1002" in driver.texts() }

        listOf("click pgold_1002", "type Message hi Bob", "click Send").forEach { driver.run(it) }
        waitFor("Alice's text with Bob") { asUser("1002") { it.conversationsState.value.singleOrNull()?.latestMsg?.textElem?.content } == "hi Bob" }
        driver.run("im 1002 say 1001 are you there?")
        waitFor("Bob's text in Alice's chat") { "are you there?" in driver.texts() }
        driver.run("click Voice")
        app.cacheDir.listFiles { f -> f.name.startsWith("voice_") }!!.single().writeBytes(ByteArray(2048) { (it % 251).toByte() })
        driver.run("click Send voice message")
        waitFor("Alice's voice message with Bob") { asUser("1002") { it.conversationsState.value.single().latestMsg.soundElem?.sourceUrl } != null }

        val group = driver.run("im 1002 group Crew 1001") as String
        listOf("im 1002 say $group welcome", "im 1002 mute $group 1001", "open social").forEach { driver.run(it) }
        waitFor("the group's chat on the Social tab") { "welcome" in driver.texts() }
        listOf("click welcome", "type Message can I speak?", "click Send").forEach { driver.run(it) }
        waitFor("Alice's message refused") { app.getString(R.string.im_err_send_failed) in driver.texts() }
        assertEquals(1, runBlocking { OpenIMManager.getHistoryMessages(alice.conversationsState.value.first { it.groupID == group }.conversationID, null) }.size)
    }

    /**
     * The Social tab's conversation list through the start's lines: Bob's chat shows its unread count until Alice has
     * read it (an empty message from it is refused by the IM service: the screen says so and Bob gets nothing more),
     * she pins and unpins it (the IM service keeps the flag) and deletes it from her list with its messages: Bob's next
     * message opens a chat that holds only that one.
     */
    @Test
    fun aChatOnTheSocialTabIsReadRefusesAnEmptyMessageAndIsPinnedUnpinnedAndDeleted() {
        val driver = socialByStart()
        driver.run("im 1002 say 1001 are you there?")
        waitFor("Bob's chat with its unread badge") { driver.texts().containsAll(listOf("are you there?", "1")) }
        driver.run("click are you there?")
        assertEquals("im_chat/{conversationId}/{groupId}/{userId}/{title}/{convType}", route(driver.top as MainActivity))
        driver.run("click " + app.getString(R.string.im_send))
        waitFor("the send error") { app.getString(R.string.im_err_send_failed) in driver.texts() }
        assertEquals(1, runBlocking { OpenIMManager.getHistoryMessages(alice.conversationsState.value.single().conversationID, null) }.size)
        driver.run("back")
        waitFor("the chat read") { "are you there?" in driver.texts() && "1" !in driver.texts() }
        fun kept() = ImServer.get().conversations("pgold_1001")

        driver.run("click Pin")
        waitFor("the chat pinned") { "Unpin" in driver.texts() }
        assertTrue(kept().single().isPinned)
        driver.run("click Unpin")
        waitFor("the chat unpinned") { "Pin" in driver.texts() }
        assertTrue(!kept().single().isPinned)

        driver.run("click Delete chat")
        waitFor("the chat gone") { "are you there?" !in driver.texts() }
        assertTrue(kept().isEmpty())
        listOf("im 1002 say 1001 hello again", "click hello again").forEach { driver.run(it) }
        waitFor("Bob's new message in the chat") { route(driver.top as MainActivity)!!.startsWith("im_chat/") && "hello again" in driver.texts() }
        assertTrue("are you there?" !in driver.texts())
    }

    /**
     * Image and file send from the chat's attach actions (PickFileAction -> ResultHandler): photos and a file picked by the
     * start's `pick` reach Bob's chat on the IM service; a file of a type the app doesn't send stays local with its message.
     */
    @Test
    fun aPhotoAndAFilePickedInAChatReachThePeer() {
        val driver = socialByStart()
        driver.run("im 1002 say 1001 send me the photo")
        waitFor("Bob's chat") { "send me the photo" in driver.texts() }
        fun bobs() = ImServer.get().history("pgold_1002", ImServer.singleConversationID("pgold_1001", "pgold_1002"), null, 50)
        val photo = java.io.File(app.cacheDir, "beach.jpg").apply { writeBytes(ByteArray(128)) }
        listOf("click send me the photo", "click Attach", "click Photos", "pick $photo").forEach { driver.run(it) }
        waitFor("the photo in Bob's chat") { bobs().lastOrNull()?.contentType == 102 }
        waitFor("the photo in Alice's chat") { "label=\"Image\"" in ComposeTree.print(driver.top) }

        val report = java.io.File(app.cacheDir, "report.pdf").apply { writeBytes(ByteArray(256)) }
        listOf("click Attach", "click File", "pick $report").forEach { driver.run(it) }
        waitFor("the file in Bob's chat") { bobs().lastOrNull()?.contentType == 105 }
        assertEquals("report.pdf" to 256L, bobs().last().fileElem.let { it.fileName to it.fileSize })

        val program = java.io.File(app.cacheDir, "setup.exe").apply { writeBytes(ByteArray(16)) }
        listOf("click Attach", "click File", "pick $program").forEach { driver.run(it) }
        waitFor("the refusal") { app.getString(R.string.im_err_unsupported_file_format, "exe") in driver.texts() }
        assertEquals(3, bobs().size)
    }

    /** A member leaves a group from its screen (FlagLauncher 1): back on the Social tab without it, no longer a member. */
    @Test
    fun aMemberLeavesAGroupFromItsScreen() {
        val driver = Start()
        val group = driver.run("im 1002 group Crew 1001") as String
        listOf("open MainActivity", "open social").forEach { driver.run(it) }
        waitFor("Bob's group on the Social tab") { "Crew" in driver.texts() }
        driver.run("click Crew")
        waitFor("its members") { "Members (2)" in driver.texts() }
        driver.run("click " + app.getString(R.string.group_leave))
        waitFor("the Social tab without it") { route(driver.top as MainActivity) != "group_detail/{groupId}" && "Crew" !in driver.texts() }
        assertTrue(!ImServer.get().group(group)!!.members.containsKey("pgold_1001"))
    }

    @Test
    fun aVoiceMessageAsksForTheMicrophonePlaysAndIsSentAsText() {
        // The main screen asks for the microphone at its start: the user says no for now.
        val driver = socialByStart("deny")
        driver.run("im 1002 say 1001 are you there?")
        waitFor("Bob's chat") { "are you there?" in driver.texts() }
        driver.run("click are you there?")

        // Bob's voice message; Alice plays it.
        val answer = java.io.File.createTempFile("bob", ".m4a").apply { writeBytes(ByteArray(4096) { 3 }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + answer.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        var player: android.media.MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        asUser("1002") { bob -> assertTrue(bob.sendSoundMessage(bob.conversationsState.value.single().conversationID, 3, null, answer.path) != null) }
        waitFor("Bob's voice message") { "3\"" in driver.texts() }
        driver.run("click 3\"")
        waitFor("it playing") { player?.isPlaying == true }

        // Alice's voice button asks for the microphone again; allowed, it records (the microphone's bytes land in
        // the recorder's file), and the recording sent as text gives Bob its words (speech-to-text).
        listOf("click " + app.getString(R.string.im_voice), "allow").forEach { driver.run(it) }
        val spoken = ByteArray(2048) { (it % 13).toByte() }
        start.server<SttServer>().say(spoken, "see you at noon")
        app.cacheDir.listFiles { f -> f.name.startsWith("voice_") && f.length() == 0L }!!.single().writeBytes(spoken)
        driver.run("click " + app.getString(R.string.im_voice_to_text))
        waitFor("the words in Alice's chat") { "see you at noon" in driver.texts() }
        assertEquals("see you at noon", asUser("1002") { it.conversationsState.value.single().latestMsg.textElem.content })
    }

    @Test
    fun theFriendListOpensAFriendsProfileAndChat() {
        val driver = socialByStart()
        listOf("im 1003 friend 1001 Carol here", "click Me", "click Friends", "type User 1003", "click Add friend").forEach { driver.run(it) }
        waitFor("Carol among the friends") { "pgold_1003" in driver.texts() }
        driver.run("im 1003 say 1001 see you")
        driver.run("click Filled.Person")
        assertEquals("user_profile/{address}", route(driver.top as MainActivity))
        driver.run("back")
        waitFor("the friend list again") { "pgold_1003" in driver.texts() }
        driver.run("click pgold_1003")
        assertEquals("im_chat/{conversationId}/{groupId}/{userId}/{title}/{convType}", route(driver.top as MainActivity))
        // The chat opened from the list ("dm_" + peer) is their IM conversation: its history shows.
        waitFor("Carol's text in the chat") { "see you" in driver.texts() }
    }

    /**
     * Another user's friend request shows on the friends screen (his text, that it came to her) and her accept makes them friends;
     * the red packet she then sends in his chat, opened from her friend list before either wrote, shows there.
     */
    @Test
    fun aFriendRequestFromAnotherUserShowsOnTheFriendsScreenAndIsAccepted() {
        val driver = bobsRequestAccepted()
        assertTrue(ImServer.get().areFriends("pgold_1001", "pgold_1002"))
        listOf("ex 1001 deposit TCO 10", "click pgold_1002", "click Attach", "click Send red packet", "type Total: 10", "type Number 2", "click Send 10 TCO").forEach { driver.run(it) }
        waitFor("the packet's card in Alice's chat") { "pgold_1001 · 10 TCO" in driver.texts() }
    }

    /** A voice message in Bob's chat, opened from Alice's friend list before either wrote (no IM conversation yet), reaches him. */
    @Test
    fun aVoiceMessageInAChatOpenedFromTheFriendListBeforeEitherWroteReachesThePeer() {
        val driver = bobsRequestAccepted("allow")
        listOf("click pgold_1002", "click " + app.getString(R.string.im_voice)).forEach { driver.run(it) }
        app.cacheDir.listFiles { f -> f.name.startsWith("voice_") }!!.single().writeBytes(ByteArray(2048) { 7 })
        driver.run("click " + app.getString(R.string.im_voice_send))
        waitFor("the voice message in Bob's chat") { ImServer.get().conversations("pgold_1002").isNotEmpty() && bobsChat().single().soundElem?.sourceUrl != null }
    }

    /** Alice's friend list once she accepted Bob's request "hi" there (after the start's [first] lines); neither has written yet. */
    private fun bobsRequestAccepted(vararg first: String) = socialByStart(*first).also { driver ->
        driver.run("im 1002 friend 1001 hi")
        val received = bobsRequestShows(driver)
        driver.run("click Filled.Check")
        waitFor("Bob among Alice's friends") { "pgold_1002" in driver.texts() && received !in driver.texts() }
    }

    /** Alice's friends screen (Me, Friends) once it shows Bob's request "hi"; the text it marks a received request with. */
    private fun bobsRequestShows(driver: Start) = app.getString(R.string.friend_request_received).also { received ->
        listOf("click Me", "click Friends").forEach { driver.run(it) }
        waitFor("Bob's request") { driver.texts().containsAll(listOf("hi", received)) }
    }

    /** A friend request sent to Alice before her IM session ever logged in (the IM service knows her account) waits for her. */
    @Test
    fun aFriendRequestSentBeforeHerFirstImLoginShowsOnTheFriendsScreen() {
        bobsRequestShows(socialByStart("im 1002 friend 1001 hi"))
    }

    @Test
    fun aGroupOpenedFromTheSocialTabTakesAnInviteAnAnnouncementMutesAMemberAndIsDismissed() {
        asUser("1003") { }
        val group = ImServer.get().createGroup("pgold_1001", "Holders", listOf("pgold_1002"))
        val driver = socialByStart()
        waitFor("Alice's group") { "Holders" in driver.texts() }
        driver.run("click Holders")
        assertEquals("group_detail/{groupId}", route(driver.top as MainActivity))
        waitFor("its members") { "Members (2)" in driver.texts() }

        listOf("type Invite 1003", "click " + app.getString(R.string.group_invite_button)).forEach { driver.run(it) }
        waitFor("Carol in the group") { "Members (3)" in driver.texts() }
        assertTrue(ImServer.get().group(group.groupID)!!.members.containsKey("pgold_1003"))

        // The owner posts the group's announcement from its card; a member reads it.
        listOf("click " + app.getString(R.string.group_announcement), "type Group Meet at nine", "click " + app.getString(R.string.group_save)).forEach { driver.run(it) }
        waitFor("the announcement on the card") { "Meet at nine" in driver.texts() && app.getString(R.string.group_save) !in driver.texts() }
        assertEquals("Meet at nine", asUser("1002") { GroupRepository(it).getGroupInfo(group.groupID)!!.notification })

        // The first member after the owner is Bob: muted for an hour, his messages are refused.
        driver.run("click " + app.getString(R.string.group_mute_member))
        waitFor("Bob muted") { driver.texts().any { it.startsWith("pgold_1002") && it.endsWith("Muted") } }
        assertTrue(asUser("1002") { it.sendToMembers("can I speak?", null, group.groupID) }.isFailure)

        // The owner dismisses it: back on the Social tab, the group is gone.
        driver.run("click " + app.getString(R.string.group_dismiss))
        waitFor("the Social tab without it") { route(driver.top as MainActivity) != "group_detail/{groupId}" && "Holders" !in driver.texts() }
        assertEquals(null, runBlocking { GroupRepository(alice).getGroupInfo(group.groupID) })
    }

    /** A group Bob makes with Alice while she is on the Social tab joins her groups there (the IM service tells her device). */
    @Test
    fun aGroupAliceIsAddedToShowsOnTheSocialTabSheIsOn() {
        ImServer.get().createGroup("pgold_1002", "Crew", listOf("pgold_1001"))
        val driver = socialByStart()
        waitFor("her groups loaded") { "Crew" in driver.texts() }
        driver.run("im 1002 group Hikers 1001 1003")
        waitFor("Hikers among her groups") { "Hikers" in driver.texts() }
    }

    @Test
    fun theGroupOwnerMakesAMemberAdminThenRemovesHim() {
        val group = ImServer.get().createGroup("pgold_1001", "Holders", listOf("pgold_1002"))
        val driver = socialByStart()
        waitFor("Alice's group") { "Holders" in driver.texts() }
        driver.run("click Holders")
        waitFor("its members") { "Members (2)" in driver.texts() }
        driver.run("click " + app.getString(R.string.group_set_admin))
        waitFor("Bob an admin") { "pgold_1002 · " + app.getString(R.string.group_role_admin) in driver.texts() }
        assertEquals(2, ImServer.get().group(group.groupID)!!.members["pgold_1002"]!!.roleLevel)
        driver.run("click " + app.getString(R.string.group_kick_member))
        waitFor("Bob removed") { driver.texts().none { it.startsWith("pgold_1002") } }
        assertTrue(!ImServer.get().group(group.groupID)!!.members.containsKey("pgold_1002"))
    }

    @Test
    fun twoUsersOfTheStartMeetInTheGroupsVoiceMeetingOneMutesAndTheOwnerEndsItForAll() {
        val group = ImServer.get().createGroup("pgold_1001", "Crew", listOf("pgold_1002"))
        val driver = Start()
        listOf("open MainActivity", "allow", "open social").forEach { driver.run(it) }
        waitFor("Alice's group") { "Crew" in driver.texts() }
        listOf("click Crew", "click " + app.getString(R.string.group_voice_meeting)).forEach { driver.run(it) }
        val meeting = driver.top as VoiceMeetingActivity
        waitFor("the host's meeting") { ComposeTree.texts(meeting).containsAll(listOf("Crew", "我是主持人", "结束会议")) }
        val server = start.server<MeetingServer>()
        assertEquals(group.groupID, server.meeting(meeting.roomId)!!.groupId)

        // Bob joins on his device, unmutes, then mutes: Alice's screen shows him muted again.
        assertEquals(Room.State.CONNECTED, driver.run("im 1002 meeting " + meeting.roomId))
        waitFor("Bob in Alice's meeting") { "1002" in ComposeTree.texts(meeting) }
        driver.run("im 1002 mic on")
        waitFor("Bob's microphone at Alice") { mutedCount(meeting) == 0 }
        driver.run("im 1002 mic off")
        waitFor("Bob muted at Alice") { mutedCount(meeting) == 1 }

        listOf("click 结束会议", "click 确定结束").forEach { driver.run(it) }
        waitFor("the meeting ended for all") { server.meeting(meeting.roomId) == null && driver.run("im 1002 meeting") == Room.State.DISCONNECTED }
        assertTrue(meeting.isFinishing)
    }

    private fun mutedCount(activity: VoiceMeetingActivity): Int {
        var n = 0
        ComposeTree.root(activity).walk { if (it.label == "muted") n++ }
        return n
    }

    /**
     * The guest through the start's lines: Alice takes the invite of Bob's meeting in their group chat (Bob on his
     * device by `im`), is kept silent while Bob's room is in lecture mode, mutes and unmutes herself on the meeting screen,
     * and hangs up from the meeting's notification.
     */
    @Test
    fun aMeetingInviteInTheGroupChatJoinsItsGuestWhoIsSilencedInLectureModeMutesAndHangsUpFromTheNotification() {
        val driver = Start()
        val group = driver.run("im 1002 group Crew 1001") as String
        listOf("open MainActivity", "allow", "open social").forEach { driver.run(it) }
        waitFor("the IM login") { alice.userId == "pgold_1001" && alice.loggingIn }
        // Bob, the owner, starts the group's meeting on his device: the backend posts its invite into the group chat.
        val roomId = OkHttpClient().newCall(Request.Builder().url(start.server<MeetingServer>().baseUrl() + "im/probe/meeting/start")
            .header("X-Progold-Uid", "1002").header("Authorization", "Bearer exchange-token-1002")
            .post(JSONObject().put("group_id", group).put("group_name", "Crew").toString().toRequestBody()).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data").getString("room_id") }
        assertEquals(Room.State.CONNECTED, driver.run("im 1002 meeting $roomId"))
        driver.run("open social")
        waitFor("the group chat with the invite") { "[Card]" in driver.texts() }
        driver.run("click [Card]")
        waitFor("the invite card") { app.getString(R.string.meeting_join) in driver.texts() }
        driver.run("click " + app.getString(R.string.meeting_join))
        waitFor("the meeting screen") {
            if (shadowOf(app).peekNextStartedActivity() != null) driver.run("show")
            driver.top is VoiceMeetingActivity
        }
        val meeting = driver.top as VoiceMeetingActivity
        waitFor("Alice, the guest, with Bob") { ComposeTree.texts(meeting).containsAll(listOf("听 1002 主持", "1001", "离开")) }
        waitFor("Alice's microphone on as she joins") { MediaHost.room(roomId)?.members?.get("user_1001")?.audioPublished() == true }

        // Bob puts his room in lecture mode: Alice may not speak until he ends it.
        driver.run("im 1002 lecture $roomId on")
        waitFor("the lecture banner") { "🎤 讲座模式 · 仅主持人和主讲发言" in ComposeTree.texts(meeting) }
        waitFor("Alice's microphone off in lecture mode") { MediaHost.room(roomId)?.members?.get("user_1001")?.audioPublished() == false }
        driver.run("click 禁麦")
        assertEquals("讲座模式下暂不能发言", ShadowToast.getTextOfLatestToast())
        driver.run("im 1002 lecture $roomId off")
        waitFor("the lecture's end") { "已静音" in ComposeTree.texts(meeting) }

        // Lecture mode left her muted: her button unmutes (her microphone published in the room), then mutes.
        driver.run("click 已静音")
        waitFor("Alice's microphone in the room") { MediaHost.room(roomId)?.members?.get("user_1001")?.audioPublished() == true }
        driver.run("click 正在说")
        assertTrue("已静音" in ComposeTree.texts(meeting))

        // The meeting's foreground notification (the start runs the service the screen started); its hang-up action leaves the room.
        val service = driver.running(MeetingAudioService::class.java)!!
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("🎙 您正在 Crew 开会", shadowOf(notification).contentTitle)
        notification.actions.single { it.title == "挂断" }.actionIntent.send()
        waitFor("the meeting screen closed") { driver.run("show"); meeting.isFinishing }
        driver.run("show")
        waitFor("Alice out of the room") { MediaHost.room(roomId)?.members?.containsKey("user_1001") == false }
        assertTrue(driver.top is MainActivity)
    }

    /** A meeting link with an empty token: the screen says its parameters are incomplete and ends, no meeting service starts. */
    @Test
    fun joiningAMeetingWithAnEmptyTokenIsRefused() {
        val intent = Intent(app, VoiceMeetingActivity::class.java)
            .putExtra("room_id", "meeting_g1_1").putExtra("join_url", "ws://127.0.0.1/rtc").putExtra("token", "")
        val activity = Robolectric.buildActivity(VoiceMeetingActivity::class.java, intent).setup().get()
        assertEquals("会议参数不完整", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(null, meetingService())
    }

    /** The available balance of [coin] of exchange user [uid] (IM user pgold_[uid]), as the start's `ex UID balance` reads it. */
    private fun balance(driver: Start, uid: String, coin: String) = (driver.run("ex $uid balance") as Map<*, *>)[coin] as Double

    /** Bob's red packet in their chat: its card shows greeting and sender; opened, Alice claims her share of it, which her exchange balance gets. */
    @Test
    fun aRedPacketInAChatIsOpenedAndClaimed() {
        val driver = socialByStart("ex 1002 deposit TCO 88")
        // Bob sends it through the IM proxy (SwapSupport's send); the red packet service posts its card into their chat.
        asUser("1002") { bob -> fetchSwapRoute(app, bob, "pgold_1001", 88, 2, "TCO", "Lucky you").getOrThrow() }
        waitFor("Bob's chat") { "[Card]" in driver.texts() }
        driver.run("click [Card]")
        waitFor("the red packet") { driver.texts().containsAll(listOf("Lucky you", "pgold_1002 · 88 TCO")) }
        listOf("click Lucky you", "click " + app.getString(R.string.rp_claim_open)).forEach { driver.run(it) }
        waitFor("Alice's share") { driver.texts().containsAll(listOf("44 TCO", app.getString(R.string.rp_claim_credited_format, "TCO"))) }
        assertEquals(44.0, balance(driver, "1001", "TCO"), 0.0)
    }

    /**
     * A red packet sent from a chat through the first commit's send dialog (RecipientPanel -> QrCodeContent -> fetchSwapRoute): the red
     * packet service posts its card into the chat, which both see; its total leaves Alice's exchange balance, and Bob's share, claimed
     * through the app's claim (fetchBalance), joins his.
     */
    @Test
    fun aRedPacketSentFromAChatIsClaimedByThePeer() {
        val driver = inBobsChat("ex 1001 deposit TCO 20")
        listOf("click Attach", "click Send red packet", "type Total: 10", "type Number 2", "type Greeting Enjoy", "click Send 10 TCO")
            .forEach { driver.run(it) }
        waitFor("the packet's card in Alice's chat") { "pgold_1001 · 10 TCO" in driver.texts() }
        val packet = JSONObject(bobsChat().last().customElem.data)
        assertEquals(listOf("Enjoy", 10, 2), listOf(packet.getString("message"), packet.getInt("total_amount"), packet.getInt("count")))
        assertEquals(10.0, balance(driver, "1001", "TCO"), 0.0)
        assertEquals(5, asUser("1002") { fetchBalance(app, it, packet.getString("redpacket_id")).getOrThrow() })
        assertEquals(5.0, balance(driver, "1002", "TCO"), 0.0)
    }

    /**
     * A red packet above Alice's balance of its coin is refused with the exchange's message on the send sheet, and nothing is
     * posted or taken; one within it (PROBE, which the exchange lists) goes out.
     */
    @Test
    fun aRedPacketAboveTheSendersBalanceIsRefusedOnTheSheet() {
        val driver = inBobsChat("ex 1001 deposit PROBE 5")
        listOf("click Attach", "click Send red packet", "click PROBE", "type Total: 7", "type Number 2", "click Send 7 PROBE")
            .forEach { driver.run(it) }
        waitFor("the refusal") { "余额不足" in driver.texts() }
        assertEquals(1, bobsChat().size)
        listOf("type Total: 5", "click Send 5 PROBE").forEach { driver.run(it) }
        waitFor("the packet's card in Alice's chat") { "pgold_1001 · 5 PROBE" in driver.texts() }
        assertEquals(0.0, balance(driver, "1001", "PROBE"), 0.0)
    }

    /** Alice in the chat Bob opened with her, after the start's [first] lines. */
    private fun inBobsChat(vararg first: String) = socialByStart(*first).also { driver ->
        driver.run("im 1002 say 1001 lunch is on you")
        waitFor("Bob's chat") { "lunch is on you" in driver.texts() }
        driver.run("click lunch is on you")
    }

    /** The messages of Bob's chat with Alice, as the IM service keeps them. */
    private fun bobsChat() = ImServer.get().history("pgold_1002", ImServer.singleConversationID("pgold_1001", "pgold_1002"), null, 50)

    /** The start of the meeting's audio service, if the app asked for it. */
    private fun meetingService(): Intent? =
        generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == MeetingAudioService::class.java.name }

    /** To the Probe Smile agent, a recording goes with its words, the assistant's answer (Alice's exchange login) shows and is spoken. */
    @Test
    fun aRecordingToTheProbeSmileAgentIsTranscribedAnsweredAndSpoken() {
        // Alice's wallet opens a new exchange account at the start (instead of the set-up's login).
        (app as CallaViaApp).dataStore.session.clearAuth()
        runBlocking { (app as CallaViaApp).walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
        val driver = Start()
        listOf("open MainActivity", "allow").forEach { driver.run(it) }
        waitFor("the account choice") { app.getString(R.string.first_launch_choose_bind_no) in driver.texts() }
        driver.run("click " + app.getString(R.string.first_launch_choose_bind_no))
        waitFor("the exchange login") { (app as CallaViaApp).dataStore.session.isAuthenticated() }
        val uid = (app as CallaViaApp).dataStore.session.getUserId()
        driver.run("open social")
        waitFor("the IM login") { alice.userId == "pgold_$uid" && alice.loggingIn }
        driver.run("im pgold_proai_smile say $uid Talk to me")
        waitFor("the agent's chat") { "Talk to me" in driver.texts() }
        driver.run("click Talk to me")

        driver.run("click " + app.getString(R.string.im_voice))
        val spoken = ByteArray(2048) { (it % 17).toByte() }
        start.server<SttServer>().say(spoken, "what is my balance")
        val recorded = app.cacheDir.listFiles { f -> f.name.startsWith("voice_") }!!.single().apply { writeBytes(spoken) }
        val answer = "[qwen] You asked: \"what is my balance\" (4 words). This is message 1 of our chat."
        start.server<SttServer>().say(ByteArray(1024) { 5 }, answer)
        var player: android.media.MediaPlayer? = null
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        driver.run("click " + app.getString(R.string.im_voice_send))
        waitFor("the words and the agent's answer") { driver.texts().containsAll(listOf("🎙 what is my balance", answer)) }
        waitFor("the answer spoken") { start.server<SttServer>().speeches == 1 && player?.isPlaying == true }
        assertEquals("file://" + recorded.path, asUser("pgold_proai_smile") { it.conversationsState.value.single().latestMsg.soundElem.sourceUrl })
    }

}
