/*
 * Builds the composable for the meeting page. It reads the room, token, host and group fields from
 * the activity, picks a display title and passes everything to MeetingUi.meetingScreen inside the
 * app theme.
 */
package app.voice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.presets.CallaViaTheme
import org.callavia.phoneos.social.meeting.VoiceMeetingActivity

/** 会议页内容: 应用主题包裹会议界面. */
fun VoiceMeetingScreenContent(
    activity: VoiceMeetingActivity,
): @Composable () -> Unit = {
    CallaViaTheme.ApplyCallaViaTheme(false, h1.h_2(true, 0) { _: Composer, _: Int ->
        val roomId = activity.roomId
        val joinUrl = activity.joinUrl
        val token = activity.token
        val isHost = activity.isHost
        val hostNickLocal = activity.hostNick
        val groupNameLocal = activity.groupName
        // 没有群名时依次退回主持人昵称、默认标题
        val groupNameEff = if (groupNameLocal.length == 0) {
            if (activity.hostNick.length == 0) "群语音会议" else activity.hostNick
        } else {
            groupNameLocal
        }
        val pgoldUid = activity.pgoldUid

        // remember keyed on activity keeps the same callback reference across recompositions, and
        // creates a new one only when the activity changes.
        val onLeave = remember(activity) {
            activity::leaveAndFinish
        }

        val onEndForAll = remember(activity) {
            activity::endMeetingForAll
        }

        MeetingUi.meetingScreen(
            roomId = roomId, joinUrl = joinUrl,
            token = token, isHost = isHost, hostNick = hostNickLocal,
            groupName = groupNameEff, pgoldUid = pgoldUid,
            onLeave = onLeave, onEndForAll = onEndForAll,
        )
    }, currentComposer as z0.n_2, 0)
}
