package org.callavia.phoneos.social.meeting

import android.Manifest
import android.app.Application
import android.content.Intent
import app.voice.HttpClientFactory
import app.voice.MeetingUi
import composestub.ComposeTree
import composestub.Node
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.SecurePrefs
import security.MasterKeyBuilder
import stubserver.meeting.MeetingServer

/** Group voice meetings: two exchange users in one meeting on the local meeting server and media host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceMeetingTest {
    private lateinit var server: MeetingServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = MeetingServer().start(0)
        HttpClientFactory.apiBaseOverride = server.baseUrl()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        HttpClientFactory.apiBaseOverride = null
        server.stop()
    }

    /** The exchange login this device is signed in with (the one the meeting calls are made as). */
    private fun signIn(uid: Long) {
        SecurePrefs.create(app, "exchange_auth_prefs", MasterKeyBuilder(app).setDefaultKeyScheme().build())
            .edit().putLong("user_id", uid).putString("access_token", "exchange-token-$uid").commit()
    }

    private fun open(intent: Intent): ActivityController<VoiceMeetingActivity> {
        val controller = Robolectric.buildActivity(VoiceMeetingActivity::class.java, intent).setup()
        ComposeTree.settle()
        return controller
    }

    private fun nextMeetingIntent(): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VoiceMeetingActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** Names of the participant cells marked muted on a meeting screen. */
    private fun mutedCount(activity: VoiceMeetingActivity): Int {
        var n = 0
        ComposeTree.root(activity).walk { node: Node -> if (node.label == "muted") n++ }
        return n
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            ComposeTree.settle()
        }
    }

    @Test
    fun twoUsersMeetOneMutesAndTheHostEndsItForAll() {
        // Alice starts her group's meeting and lands on its screen as host.
        signIn(1001)
        assertTrue(runBlocking { HttpClientFactory.startVoiceMeeting(app, "g1", "Team") }.isSuccess)
        val host = open(nextMeetingIntent()).get()
        val roomId = host.roomId
        assertNotNull(server.meeting(roomId))
        assertTrue(ComposeTree.texts(host).containsAll(listOf("Team", "我是主持人", "1001", "(我)", "结束会议")))

        // Bob takes the invite: the backend gives him a token for the same room.
        signIn(1002)
        val join = HttpClientFactory.httpClient.newCall(
            HttpClientFactory.meetingRequest(app, "join", JSONObject().put("room_id", roomId))
        ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        MeetingUi.startMeetingActivity(app, roomId, join.getString("join_url"), join.getString("token"), false,
            join.getString("host_nick"), "g1", "1002", "Team")
        val guest = open(nextMeetingIntent()).get()
        assertTrue(ComposeTree.texts(guest).containsAll(listOf("听 1001 主持", "1001", "1002", "离开")))
        waitFor("Alice sees Bob") { "1002" in ComposeTree.texts(host) }
        // Nobody has published a microphone yet: each sees the other as muted.
        assertEquals(1, mutedCount(host))

        // Bob mutes (no microphone yet), then unmutes: his microphone is published and Alice sees
        // him unmuted.
        ComposeTree.click(guest, "正在说")
        assertTrue("已静音" in ComposeTree.texts(guest))
        ComposeTree.click(guest, "已静音")
        waitFor("Bob's microphone at Alice") { mutedCount(host) == 0 }
        assertEquals(1, mutedCount(guest))
        // Bob mutes again: both screens show him muted.
        ComposeTree.click(guest, "正在说")
        waitFor("Bob muted at Alice") { mutedCount(host) == 1 }
        waitFor("Bob muted at Bob") { mutedCount(guest) == 2 }

        // Alice ends the meeting for all: the room closes and Bob's screen leaves too.
        signIn(1001)
        ComposeTree.click(host, "结束会议")
        ComposeTree.click(host, "确定结束")
        assertTrue(host.isFinishing)
        waitFor("the meeting to end") { server.meeting(roomId) == null && guest.isFinishing }
        assertNull(server.meeting(roomId))
    }

    @Test
    fun hangingUpFromTheNotificationLeavesTheMeeting() {
        signIn(1001)
        assertTrue(runBlocking { HttpClientFactory.startVoiceMeeting(app, "g2", "Crew") }.isSuccess)
        val host = open(nextMeetingIntent()).get()
        val started = shadowOf(app).nextStartedService
        assertEquals(MeetingAudioService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(MeetingAudioService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("🎙 您正在 Crew 开会", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)

        Robolectric.buildService(MeetingAudioService::class.java, Intent(app, MeetingAudioService::class.java)
            .setAction(MeetingAudioService.ACTION_HANGUP)).create().startCommand(0, 2)
        waitFor("the screen to leave") { host.isFinishing }
    }

    @Test
    fun joiningWithAnEmptyTokenIsRefused() {
        signIn(1002)
        val intent = Intent(app, VoiceMeetingActivity::class.java)
            .putExtra("room_id", "meeting_g1_1").putExtra("join_url", "ws://127.0.0.1/rtc").putExtra("token", "")
        val activity = Robolectric.buildActivity(VoiceMeetingActivity::class.java, intent).setup().get()
        assertEquals("会议参数不完整", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // The meeting service never starts.
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(ComposeTree.compositions(activity).isNotEmpty())
    }
}
