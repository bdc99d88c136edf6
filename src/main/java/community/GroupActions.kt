package community

import android.content.Context
import app.voice.HttpClientFactory
import app.voice.MeetingLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** What a member does with a group: join the voice meeting running in it (androidx.room.d_2 kind 16). */
object GroupActions {
    /**
     * Asks the meeting backend to join the running meeting [meetingId] of group [groupId] and opens
     * the meeting screen as a guest with the room, join URL and media token it hands back ([token]
     * when the answer holds none). Fails with the backend's message when the meeting is not running.
     */
    suspend fun join(context: Context, groupId: String, meetingId: String, token: String, groupName: String): Result<Unit> = runCatching {
        val data = withContext(Dispatchers.IO) {
            val request = HttpClientFactory.meetingRequest(context, "join", JSONObject().put("room_id", meetingId).put("group_id", groupId))
            HttpClientFactory.httpClient.newCall(request).execute().use { r ->
                val json = JSONObject(r.body?.string() ?: throw Exception("HTTP ${r.code}"))
                if (!json.optBoolean("ok")) throw Exception(json.optString("msg", "HTTP ${r.code}"))
                json.getJSONObject("data")
            }
        }
        // The first commit's guest launch (app.voice.MeetingLauncher) opens the meeting screen, never as host.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, MeetingLauncher(
            context,
            data.getString("room_id"),
            data.optString("join_url"),
            data.optString("token").ifEmpty { token },
            data.optString("host_nick"),
            groupId,
            HttpClientFactory.credentials(context).first.toString(),
            data.optString("group_name").ifEmpty { groupName },
            null,
        ) as suspend CoroutineScope.() -> Unit)
    }
}
