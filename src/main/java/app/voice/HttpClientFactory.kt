package app.voice

import android.content.Context
import android.util.Log
import app.security.ui.VoiceMeetingLaunchCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import prefs.SecurePrefs
import security.MasterKeyBuilder
import java.util.concurrent.TimeUnit

/**
 * The backend's voice-meeting calls (https://api.example/im/probe/meeting/...), made as the exchange
 * user kept in "exchange_auth_prefs": start a group's meeting and open its screen as host, and end
 * a meeting for everyone.
 */
object HttpClientFactory {
    private const val API_HOST = "api.example"
    private val JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * Setting: when set (for example http://127.0.0.1:8080/), requests to the backend host
     * api.example go to this base instead.
     */
    @JvmField @Volatile var apiBaseOverride: String? = null

    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(apiHostRedirect { apiBaseOverride })
        .build()

    /** Sends requests for the backend host api.example to [base] when it gives one (the host setting). */
    @JvmStatic
    fun apiHostRedirect(base: () -> String?): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = base()
        if (target == null || request.url.host != API_HOST) {
            chain.proceed(request)
        } else {
            val url = request.url.toString()
            val path = url.substring(url.indexOf('/', url.indexOf("://") + 3) + 1)
            chain.proceed(request.newBuilder().url((target.trimEnd('/') + "/" + path).toHttpUrl()).build())
        }
    }

    /** The exchange login (user id, access token) kept in "exchange_auth_prefs"; (0, null) when none. */
    @JvmStatic
    fun credentials(context: Context): Pair<Long, String?> = try {
        val prefs = SecurePrefs.create(context, "exchange_auth_prefs", MasterKeyBuilder(context).setDefaultKeyScheme().build())
        Pair(prefs.getLong("user_id", 0L), prefs.getString("access_token", null))
    } catch (e: Exception) {
        Log.e("VoiceMeeting", "exchange credentials unreadable", e)
        Pair(0L, null)
    }

    /** A POST of a JSON body to the backend, with the exchange login's headers when there is one. */
    @JvmStatic
    fun meetingRequest(context: Context, path: String, body: JSONObject): Request {
        val (uid, jwt) = credentials(context)
        val builder = Request.Builder()
            .url("https://$API_HOST/im/probe/meeting/$path")
            .post(body.toString().toRequestBody(JSON))
        if (!jwt.isNullOrEmpty()) builder.addHeader("Authorization", "Bearer $jwt")
        if (uid != 0L) builder.addHeader("X-Progold-Uid", uid.toString())
        return builder.build()
    }

    /**
     * One meeting call: posts [body] to the backend's meeting [path] as the exchange user, through [client] on [dispatcher], and
     * gives the answer's "data" (null when it has none); a refused call throws with the backend's message.
     */
    suspend fun execute(
        context: Context, path: String, body: JSONObject, client: OkHttpClient = httpClient, dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): JSONObject? = withContext(dispatcher) {
        client.newCall(meetingRequest(context, path, body)).execute().use { r ->
            val json = JSONObject(r.body?.string() ?: throw Exception("HTTP ${r.code}"))
            if (!json.optBoolean("ok")) throw Exception(json.optString("msg", "HTTP ${r.code}"))
            json.optJSONObject("data")
        }
    }

    /**
     * Starts (or rejoins) the voice meeting of group [groupId] as its host and opens the meeting
     * screen with the room, join URL and token the backend hands back.
     */
    suspend fun startVoiceMeeting(context: Context, groupId: String, groupName: String): Result<Unit> = runCatching {
        val data = withContext(Dispatchers.IO) {
            val request = meetingRequest(context, "start", JSONObject().put("group_id", groupId).put("group_name", groupName))
            httpClient.newCall(request).execute().use { r ->
                val text = r.body?.string() ?: throw Exception("HTTP ${r.code}")
                val json = JSONObject(text)
                if (!json.optBoolean("ok")) throw Exception(json.optString("msg", "HTTP ${r.code}"))
                json.getJSONObject("data")
            }
        }
        // The first commit's host launch of the meeting screen (kind 1); the host's uid also stands as his nick there.
        val uid = credentials(context).first.toString()
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, VoiceMeetingLaunchCoroutine(
            context, data.getString("room_id"), data.optString("join_url"), data.optString("token"), uid, groupId,
            data.optString("group_name", groupName), null, 1,
        ) as suspend CoroutineScope.() -> Unit)
    }

    /** Asks the backend to end the meeting of [roomId] for everyone; the answer only gets logged. */
    @JvmStatic
    fun endMeetingForAll(context: Context, roomId: String, hostUid: String) {
        val request = meetingRequest(context, "end", JSONObject().put("room_id", roomId).put("host_uid", hostUid))
        // Fire-and-forget; the UI does not wait for the server's answer.
        httpClient.newCall(request).enqueue(MeetingEndCallback.INSTANCE)
    }
}
