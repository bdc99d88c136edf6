package org.callavia.phoneos.social.meeting

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * 社交圈内纯语音会议 Activity
 */
@AndroidEntryPoint
class VoiceMeetingActivity : ComponentActivity() {

    private var roomId = ""
    private var joinUrl = ""
    private var token = ""
    private var isHost = false
    private var hostNick = ""
    private var groupId = ""
    private var pgoldUid = ""
    private var groupName = ""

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
        synchronized(MeetingEndCallback) {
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
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MeetingEndCallback.reset()
        // 停止会议音频服务
        try { MeetingAudioService.stop(this) } catch (_: Throwable) {}
    }
}
