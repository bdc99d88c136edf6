package org.callavia.phoneos.social.meeting

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import app.voice.HttpClientFactory
import app.voice.MeetingEndCallback
import app.voice.VoiceMeetingScreenContent

/**
 * 社交圈内纯语音会议 Activity
 */
@AndroidEntryPoint
class VoiceMeetingActivity : ComponentActivity() {

    var roomId = ""
    var joinUrl = ""
    var token = ""
    var isHost = false
    var hostNick = ""
    var groupId = ""
    var pgoldUid = ""
    var groupName = ""
    /**
     * The client the meeting's requests derive from (ui.UiClickAction kind 14 gives it 10 s timeouts): the backend
     * host goes where HttpClientFactory's host setting points, as for the meeting's other calls.
     */
    val baseHttpClient = http.HttpClient(app.http.HttpClientBuilder().apply {
        c.add(HttpClientFactory.apiHostRedirect { HttpClientFactory.apiBaseOverride })
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        roomId = intent.getStringExtra("room_id") ?: ""
        joinUrl = intent.getStringExtra("join_url") ?: ""
        token = intent.getStringExtra("token") ?: ""
        isHost = intent.getBooleanExtra("is_host", false)
        hostNick = intent.getStringExtra("host_nick") ?: ""
        groupId = intent.getStringExtra("group_id") ?: ""
        pgoldUid = intent.getStringExtra("pgold_uid") ?: ""
        groupName = intent.getStringExtra("group_name") ?: ""

        // Room id, join URL and token are all required; missing extras become empty strings and
        // end the activity here.
        if (roomId.isEmpty() || joinUrl.isEmpty() || token.isEmpty()) {
            Toast.makeText(this, "会议参数不完整", Toast.LENGTH_LONG).show()
            finish()
            // finish() does not end onCreate, so this return keeps the service from starting.
            return
        }

        // 首次进入时记录时间戳
        synchronized(MeetingEndCallback.INSTANCE) {
            // Zero means no timestamp yet; under the lock, a value that is already set is never
            // overwritten.
            if (MeetingEndCallback.endingMeeting == 0L) {
                MeetingEndCallback.endingMeeting = System.currentTimeMillis()
            }
        }

        // 启动会议音频服务，失败时继续
        try {
            MeetingAudioService.start(
                this, roomId, groupId, groupName, hostNick, joinUrl, token, isHost, pgoldUid
            )
        } catch (e: Throwable) {
            // A failure is only logged, so the meeting screen is still shown.
            Log.e("VoiceMeeting", "MeetingAudioService.start failed (continuing): ${e.message}")
        }

        setContent {
            VoiceMeetingScreenContent(
            this)()
        }
    }

    /** Leaves the meeting: the meeting state and audio service stop, and the screen closes. */
    fun leaveAndFinish() {
        MeetingEndCallback.INSTANCE.reset()
        try { MeetingAudioService.stop(this) } catch (_: Throwable) {}
        finish()
    }

    /** Host only: asks the backend to end the meeting for all, then leaves without waiting. */
    fun endMeetingForAll() {
        try {
            HttpClientFactory.endMeetingForAll(this, roomId, pgoldUid)
        } catch (e: Throwable) {
            Log.w("VoiceMeeting", "endMeetingForAll threw: ${e.message}")
        }
        leaveAndFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        MeetingEndCallback.INSTANCE.reset()
        // 停止会议音频服务
        try { MeetingAudioService.stop(this) } catch (_: Throwable) {}
    }

    companion object {
        /** Static fields launchers read so that this class is initialized before the launch. */
        @JvmField var launchState = 0
        @JvmField var classInitMarker = 0
    }
}
