package app.chat.model

import android.content.Context
import android.util.Log
import app.im.Announcement2
import app.im.ImCallback
import app.im.LoginState
import app.voice.HttpClientFactory
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.listener.OnMsgSendCallback
import io.openim.android.sdk.models.AdvancedMessage
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import state.StateHolder
import kotlin.coroutines.resume

/**
 * The IM session: starts the OpenIM SDK, logs the wallet's exchange account into IM through the
 * backend's IM proxy, mirrors connection, conversations, unread count and incoming messages into
 * flows, and sends and loads messages. The background steps are SdkInitWorker (init, token cache,
 * exchange login, read overrides), FriendListLoader (friend list, proxy login) and
 * FriendRequestWorker (friend request, group join application); the SDK's listeners are
 * ImConnectionListener and MessageListener.
 */
class OpenIMManager(context: Context) {

    @JvmField val appContext: Context = context.applicationContext

    @JvmField @Volatile var sdkInitialized = false
    @JvmField @Volatile var crashGuardTripped = false

    /** True between a successful IM login and a logout, kick or token expiry. */
    @JvmField @Volatile var loggedIn = false
    var isLoggedIn: Boolean
        get() = loggedIn
        set(value) {
            loggedIn = value
        }
    val loggingIn: Boolean get() = loggedIn

    /** The IM user ID ("pgold_<exchange uid>") and its token, as the proxy login gave them. */
    @JvmField @Volatile var userId: String? = null
    @JvmField @Volatile var imToken: String? = null
    @JvmField @Volatile var tokenExpireAt: Long = 0L

    /** The exchange login the proxy calls are made with. */
    @JvmField @Volatile var accessToken: String? = null
    @JvmField @Volatile var progoldUid: String? = null

    /**
     * Setting: when set (for example http://127.0.0.1:8080/), requests to the backend host
     * api.example go to this base instead.
     */
    @JvmField @Volatile var apiBaseOverride: String? = null

    @JvmField val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpClientFactory.apiHostRedirect { apiBaseOverride })
        .build()

    @JvmField val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    @JvmField val conversationsState = MutableStateFlow<List<ConversationInfo>>(emptyList())
    @JvmField val _conversationEvents = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val conversationEvents: SharedFlow<String> get() = _conversationEvents
    /** The IDs of groups the user is added to while logged in (the SDK's onJoinedGroupAdded). */
    @JvmField val _joinedGroupEvents = MutableSharedFlow<String>(extraBufferCapacity = 64)
    @JvmField val unreadCountState = MutableStateFlow(0)
    @JvmField val _messageEvents = MutableSharedFlow<Message>(extraBufferCapacity = 64)
    val messageEvents: SharedFlow<Message> get() = _messageEvents

    /** Per-conversation local read times (conversation ID to ms); loaded from "smile_chat_read_override". */
    @JvmField val readOverrides = MutableStateFlow<Map<String, Long>>(emptyMap())
    @JvmField val profileState = readOverrides

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWorker(worker: Any): Any? =
        withContext(Dispatchers.IO, worker as suspend CoroutineScope.() -> Any?)

    /** Starts the SDK once (behind the crash guard); true when it runs. */
    suspend fun initSdk(context: Context): Boolean = try {
        runWorker(SdkInitWorker(this, context, null, 0))
        true
    } catch (e: IllegalStateException) {
        Log.e("OpenIMManager", e.message ?: "SDK init failed")
        false
    }

    /** Logs in with the exchange login kept in "exchange_auth_prefs"; false when there is none. */
    suspend fun loginWithExchangePrefs(context: Context): Boolean {
        val pair = runWorker(SdkInitWorker(this, context, null, 3)) as core.Pair
        val uid = pair.first as Long
        val token = pair.second as String?
        if (uid == 0L || token.isNullOrEmpty()) return false
        return login2(context, uid.toString(), token)
    }

    /**
     * Logs the exchange user progoldUid into IM: starts the SDK, takes the cached IM token while it
     * is valid for another minute or asks the proxy for a new one, registers the listeners and
     * logs the SDK in. Returns whether the user is logged in.
     */
    suspend fun login2(context: Context, progoldUid: String, accessToken: String?): Boolean {
        this.progoldUid = progoldUid
        this.accessToken = accessToken
        if (!initSdk(context)) return false
        val cache = context.getSharedPreferences("openim_token_cache", Context.MODE_PRIVATE)
        val cachedUid = cache.getString("uid", null)
        val cachedToken = cache.getString("imToken", null)
        val cachedExp = cache.getLong("expMs", 0L)
        val fromCache = cachedUid == imUserIdOf(progoldUid) && cachedToken != null &&
            cachedExp > System.currentTimeMillis() + 60_000L
        if (fromCache) {
            userId = cachedUid
            imToken = cachedToken
            tokenExpireAt = cachedExp
        } else {
            val response = try {
                runWorker(FriendListLoader(this, null, 1)) as JSONObject
            } catch (e: Exception) {
                Log.e("OpenIMManager", "im proxy login failed", e)
                connectionState.value = ConnectionState.DISCONNECTED
                return false
            }
            val data = response.optJSONObject("data")
            if (!response.optBoolean("ok", false) || data == null) {
                Log.e("OpenIMManager", "im proxy login refused: " + response.optString("msg"))
                connectionState.value = ConnectionState.DISCONNECTED
                return false
            }
            userId = data.optString("userID")
            imToken = data.optString("imToken")
            tokenExpireAt = data.optLong("expireAt")
            runWorker(SdkInitWorker(this, context, null, 2))
        }
        setupListeners()
        val error = suspendCancellableCoroutine<String?> { cont ->
            OpenIMClient.getInstance().login(object : OnBase<String> {
                override fun onError(code: Int, error: String?) {
                    Log.e("OpenIMManager", "IM login failed: $code $error")
                    if (cont.isActive) cont.resume("$code $error")
                }

                override fun onSuccess(data: String?) {
                    loggedIn = true
                    if (cont.isActive) cont.resume(null)
                }
            }, userId, imToken)
        }
        if (error != null) {
            // A refused cached token is dropped, so the next login asks the proxy again.
            if (fromCache) runWorker(SdkInitWorker(this, context, null, 1))
            return false
        }
        refreshConversations()
        return true
    }

    /** Registers the SDK listeners and loads the local read overrides. */
    suspend fun setupListeners() {
        val client = OpenIMClient.getInstance()
        client.messageManager.setAdvancedMsgListener(MessageListener(this))
        client.conversationManager.setOnConversationListener(ImConnectionListener(this))
        client.groupManager.setOnGroupListener(ImConnectionListener(this))
        runWorker(SdkInitWorker(this, appContext, null, 4))
    }

    /** Reloads the conversation list and the unread total from the SDK. */
    suspend fun refreshConversations() {
        val list = sdkCall<List<ConversationInfo>> { OpenIMClient.getInstance().conversationManager.getAllConversationList(it) }
            .getOrElse { return }
        conversationsState.value = mergeConversations(this, list)
        unreadCountState.value = list.sumOf { it.unreadCount }
    }

    /** Deletes a conversation with its messages and drops it from the list; false when the SDK refused. */
    suspend fun deleteConversation(conversationID: String): Boolean {
        // ImCallback kind 4 answers true on success and false on an SDK error.
        @Suppress("UNCHECKED_CAST")
        val deleted = suspendCancellableCoroutine<Any?> { cont ->
            OpenIMClient.getInstance().conversationManager
                .deleteConversationAndDeleteAllMsg(ImCallback(cont as CancellableContinuation<String>, 4), conversationID)
        } as Boolean
        if (deleted) {
            conversationsState.value = conversationsState.value.filter { it.conversationID != conversationID }
            unreadCountState.value = conversationsState.value.sumOf { it.unreadCount }
        }
        return deleted
    }

    /** The IM account this manager is logged in as (user ID, exchange UID, token expiry); null before a login. */
    suspend fun fetchAccountInfo(): JSONObject? = userId?.let {
        JSONObject().put("userID", it).put("progoldUid", progoldUid).put("tokenExpireAt", tokenExpireAt)
    }

    /** Logs the SDK out and forgets the session's IM token. */
    fun sdkLogout() {
        OpenIMClient.getInstance().logout(object : OnBase<String> {
            override fun onError(code: Int, error: String?) {
                Log.e("OpenIMManager", "logout failed: $code $error")
            }

            override fun onSuccess(data: String?) {}
        })
        loggedIn = false
        connectionState.value = ConnectionState.DISCONNECTED
    }

    /** Invites users into a group. */
    suspend fun sdkInvite(groupId: String, userIds: List<String>, reason: String): Result<Unit> =
        sdkCall<String> { OpenIMClient.getInstance().groupManager.inviteUserToGroup(it, groupId, reason, userIds) }
            .map { }

    /** Adds the users (IM user IDs) to the group's members. */
    @JvmName("updateGroupMembers")
    suspend fun updateGroupMembers(groupId: String?, userIds: List<String>?): Result<Unit> =
        sdkInvite(groupId.orEmpty(), userIds.orEmpty(), "")

    /** The friend list from the proxy: one JSON object per friend. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadFriendList")
    suspend fun loadFriendList(): Result<List<JSONObject>> =
        unwrap(runWorker(FriendListLoader(this, null, 0))) as Result<List<JSONObject>>

    /** The friend requests others sent this user and not yet answered (the proxy's friend list's requests), as the friends screen lists them. */
    suspend fun loadFriendRequests(): Result<List<app.wallet4.FriendRequest>> = runCatching {
        withContext(Dispatchers.IO) {
            val requests = postProxyRequest(this@OpenIMManager, "im/probe/friend/list", JSONObject().toString()).optJSONObject("data")?.optJSONArray("requests")
            List(requests?.length() ?: 0) { requests!!.getJSONObject(it).let { r -> app.wallet4.FriendRequest(r.getString("fromUserID"), r.optString("nickname"), r.optString("reqMsg")) } }
        }
    }

    /** Sends a friend request to userId with the given text. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadFriendProfile")
    suspend fun loadFriendProfile(userId: String, reqMsg: String): Result<Unit> =
        unwrap(runWorker(FriendRequestWorker(this, userId, reqMsg, null, 0))) as Result<Unit>

    /**
     * SubmitValueAction's work: sends the friend request to [userId] with [message] (addFriend puts the outcome's
     * text in [status]); [busy] is true meanwhile.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submit(userId: String, message: String, busy: StateHolder, status: StateHolder) {
        busy.value = true
        app.wallet3.addFriend(this, userId, message, status as androidx.compose.runtime.MutableState<String>)
        busy.value = false
    }

    /** Applies to join a group; the success value is the text to show. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("loadProfileDetails")
    suspend fun loadProfileDetails(groupId: String, reason: String): Result<String> =
        unwrap(runWorker(FriendRequestWorker(this, groupId, reason, null, 1))) as Result<String>

    /** Sends a text to a user (userId) or a group (groupId). */
    @JvmName("sendToMembers")
    suspend fun sendToMembers(text: String, userId: String?, groupId: String?): Result<Message> {
        val message = OpenIMClient.getInstance().messageManager.createTextMessage(text)
        // One-to-one texts go out as sendDM, group texts as sendMessage.
        return send(message, userId, groupId) { if (groupId.isNullOrEmpty()) LoginState(it, 5) else Announcement2(it, 0) }
            ?.let { Result.success(it) }
            ?: Result.failure(Exception("sendMessage failed"))
    }

    suspend fun sendImageMessage(path: String, userId: String? = null, groupId: String? = null): Message? =
        send(OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath(path), userId, groupId) { ImCallback(it, 5) }

    suspend fun sendVideoMessage(
        path: String,
        videoType: String,
        duration: Long,
        snapshotPath: String,
        userId: String? = null,
        groupId: String? = null,
    ): Message? = send(
        OpenIMClient.getInstance().messageManager.createVideoMessageFromFullPath(path, videoType, duration, snapshotPath),
        userId,
        groupId,
    ) { ImCallback(it, 6) }

    suspend fun sendFileMessage(sourcePath: String, fileName: String, userId: String? = null, groupId: String? = null): Message? =
        send(OpenIMClient.getInstance().messageManager.createFileMessageFromFullPath(sourcePath, fileName), userId, groupId) { Announcement2(it, 4) }

    /**
     * Sends a voice message into a conversation: the recording at filePath, or, without one, the
     * text (a transcript). duration is in seconds. A chat opened from the friend list before either wrote has no
     * conversation yet: its "dm_" + peer id sends to the peer, whose conversation the message makes.
     */
    suspend fun sendSoundMessage(conversationId: String, duration: Long, text: String?, filePath: String? = null): Message? {
        val conversation = conversationsState.value.firstOrNull { it.conversationID == conversationId }
        if (conversation == null && !conversationId.startsWith("dm_")) {
            Log.e("OpenIMManager", "sendSoundMessage: unknown conversation $conversationId")
            return null
        }
        val manager = OpenIMClient.getInstance().messageManager
        val message = if (filePath != null) {
            manager.createSoundMessageFromFullPath(filePath, duration)
        } else {
            manager.createTextMessage(text ?: return null)
        }
        return if (conversation?.conversationType == 3) {
            send(message, null, conversation.groupID) { LoginState(it, 6) }
        } else {
            send(message, conversation?.userID ?: conversationId.removePrefix("dm_"), null) { LoginState(it, 6) }
        }
    }

    /** The SDK send through the given callback adapter: the stored message, or null when it failed. */
    private suspend fun send(
        message: Message,
        userId: String?,
        groupId: String?,
        callback: (CancellableContinuation<Message?>) -> OnMsgSendCallback,
    ): Message? = suspendCancellableCoroutine { cont ->
        OpenIMClient.getInstance().messageManager.sendMessage(callback(cont), message, userId ?: "", groupId ?: "")
    }

    companion object {
        private const val API_HOST = "api.example"

        /** The app's IM session, which the chat screens share; made for the application on first use. */
        @JvmField @Volatile var current: OpenIMManager? = null

        @JvmStatic
        fun get(context: Context): OpenIMManager =
            current ?: synchronized(this) { current ?: OpenIMManager(context).also { current = it } }

        /** The IM user ID of an exchange user ID: digits get the "pgold_" prefix. */
        @JvmStatic
        fun imUserIdOf(uid: String): String = if (uid.isNotEmpty() && uid.all { it in '0'..'9' }) "pgold_$uid" else uid

        /**
         * POSTs a JSON body to the backend's IM proxy (https://api.example/<path>) as the exchange
         * user and returns the JSON answer. Blocks: call it off the main thread.
         */
        @JvmStatic
        fun postProxyRequest(manager: OpenIMManager, path: String, body: String): JSONObject {
            val token = manager.accessToken ?: error("ProGold accessToken not set")
            val uid = manager.progoldUid ?: error("ProGold userId not set")
            val request = Request.Builder()
                .url("https://$API_HOST/$path")
                .addHeader("Authorization", "Bearer $token")
                .addHeader("X-Progold-Uid", uid)
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            manager.httpClient.newCall(request).execute().use { r ->
                val text = r.body?.string() ?: throw Exception("im-proxy empty response (HTTP ${r.code})")
                return JSONObject(text)
            }
        }

        /**
         * The manager's conversations with the given ones put in place (same conversationID) or
         * added, pinned first, then newest message first.
         */
        @JvmStatic
        fun mergeConversations(manager: OpenIMManager, list: List<ConversationInfo>?): List<ConversationInfo> {
            val byId = LinkedHashMap<String, ConversationInfo>()
            for (c in manager.conversationsState.value) byId[c.conversationID] = c
            for (c in list.orEmpty()) byId[c.conversationID] = c
            return byId.values.sortedWith(compareByDescending<ConversationInfo> { it.isPinned }.thenByDescending { it.latestMsgSendTime })
        }

        /** Up to 50 messages of a conversation before startMsg (null = the newest), oldest first. */
        @Suppress("UNCHECKED_CAST")
        suspend fun getHistoryMessages(conversationID: String, startMsg: Message?): List<Message> =
            suspendCancellableCoroutine { cont ->
                OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(
                    LoginState(cont, 4) as OnBase<AdvancedMessage>, conversationID, startMsg, 50,
                )
            }

        /** Marks every message of the conversation read; false when the SDK refused. */
        suspend fun markConversationRead(conversationID: String): Boolean =
            sdkCall<String> { OpenIMClient.getInstance().conversationManager.markConversationMessageAsRead(it, conversationID) }
                .isSuccess

        /** Marks the group chat of groupId read (its conversation ID is "sg_" + groupId). */
        suspend fun markGroupRead(groupId: String): Boolean = markConversationRead("sg_$groupId")

        /** The one-line text shown for a message (a reply preview, the latest message). */
        @JvmStatic
        fun previewText(message: Message): String = when (message.contentType) {
            101 -> message.textElem?.content ?: ""
            102 -> "[Image]"
            103 -> "[Voice]"
            104 -> "[Video]"
            105 -> "[File] " + (message.fileElem?.fileName ?: "")
            110 -> "[Card]"
            else -> getNotificationText(message)
        }

        /** The text of a notification message (content types 1100..1999). */
        @JvmStatic
        fun getNotificationText(message: Message): String = message.notificationElem?.detail ?: ""

        /** One SDK call as a Result: its data, or a failure with the SDK's code and text. */
        private suspend fun <T> sdkCall(start: (OnBase<T>) -> Unit): Result<T> =
            suspendCancellableCoroutine { cont ->
                start(object : OnBase<T> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resume(Result.failure(Exception("$code: $error")))
                    }

                    override fun onSuccess(data: T) {
                        if (cont.isActive) cont.resume(Result.success(data))
                    }
                })
            }

        /** A worker's boxed outcome (core.Result holding a value or a core.ResultFailure) as a Result. */
        private fun unwrap(boxed: Any?): Result<Any?> {
            val value = (boxed as core.Result).value
            return if (value is core.ResultFailure) Result.failure(value.exception) else Result.success(value)
        }
    }
}
