/*
 * Wraps the OpenIM group manager's callback calls in suspend functions and keeps in-memory copies
 * of group and member data. Each SDK call goes through suspendCancellableCoroutine, and its
 * callback resumes the coroutine only while it is still active. SDK errors become exceptions,
 * which the public methods turn into Result.failure or into a cached fallback value. getGroupInfo,
 * getGroupMembers and refreshMyGroups fill the two caches, and refreshMyGroups also publishes the
 * joined-group list to joinedGroups. Each mutation ends by dropping, patching or refetching the
 * affected cache entries. Kicking a member and changing a role fall back to a blocking HTTP proxy
 * call on Dispatchers.IO when the SDK call fails.
 */
package app.chat.model

import android.util.Log

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.GroupInfo
import io.openim.android.sdk.models.GroupMembersInfo
import io.openim.android.sdk.models.SetGroupMemberInfo
import app.chat.model.GroupInfo as GroupInfo2

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * The session supplies the invite call, the proxy credentials and the shared OkHttp client. The
 * caches are plain mutable maps with no locking, so all callers share the same two maps.
 */
class GroupRepository(private val session: OpenIMManager) {

    /**
     * Keyed by group ID. It holds the last mapped GroupInfo2 for each group and is returned when a
     * later SDK read fails or comes back empty.
     */
    private val groupInfoCache = mutableMapOf<String, GroupInfo2>()
    /**
     * Keyed by group ID. It holds the last member list from getGroupMembers, sorted by roleLevel
     * with the highest first, or a list patched locally by kickMember.
     */
    private val groupMembersCache = mutableMapOf<String, List<GroupMember>>()

    /**
     * Observers see a new list after each refreshMyGroups call. After a failed refresh they see
     * every cached group instead of the server list.
     */
    val joinedGroups = MutableStateFlow<List<GroupInfo2>>(emptyList())

    /**
     * The caches are cleared and the list refreshed only after the SDK reports success. Dropping
     * the cache entry before refreshMyGroups means a failed refresh cannot republish the left
     * group from groupInfoCache.
     */
    suspend fun leaveGroup(groupId: String): Result<Unit> {
        try {
            // Suspends until the quitGroup callback fires. onError resumes with an exception,
            // which skips the cache cleanup below and lands in the catch.
            suspendCancellableCoroutine<Unit> { cont ->
                val callback = object : OnBase<String> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "Leave failed"))
                    }
                    override fun onSuccess(data: String?) {
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                OpenIMClient.getInstance().groupManager.quitGroup(callback, groupId)
            }
            groupInfoCache.remove(groupId)
            groupMembersCache.remove(groupId)
            // refreshMyGroups catches its own errors, so a failed refresh never turns a successful
            // leave into Result.failure.
            refreshMyGroups()
        } catch (e: Exception) {
            Log.e("GroupManager", "leaveGroup failed", e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    /**
     * Runs the same steps as leaveGroup, but calls dismissGroup on the SDK, so the cache cleanup
     * and refresh happen only after a successful dismissal.
     */
    @JvmName("dismissGroup2")
    suspend fun dismissGroup2(groupId: String): Result<Unit> {
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val callback = object : OnBase<String> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "Dismiss failed"))
                    }
                    override fun onSuccess(data: String?) {
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                OpenIMClient.getInstance().groupManager.dismissGroup(callback, groupId)
            }
            groupInfoCache.remove(groupId)
            groupMembersCache.remove(groupId)
            refreshMyGroups()
        } catch (e: Exception) {
            Log.e("GroupManager", "dismissGroup failed", e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    /**
     * Returns null only when the SDK call fails or returns no match and nothing has been cached
     * for this ID. In every other failure case it returns the last cached value.
     */
    suspend fun getGroupInfo(groupId: String): GroupInfo2? {
        return try {
            val result = suspendCancellableCoroutine<List<GroupInfo>> { cont ->
                val callback = object : OnBase<List<GroupInfo>> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "getGroupsInfo failed"))
                    }
                    override fun onSuccess(data: List<GroupInfo>?) {
                        if (cont.isActive) cont.resume(data ?: emptyList())
                    }
                }
                OpenIMClient.getInstance().groupManager.getGroupsInfo(callback, listOf(groupId))
            }
            // An empty list from the SDK is not treated as an error. It returns the cached value,
            // or null, without touching the cache.
            val info = result.firstOrNull() ?: return groupInfoCache[groupId]
            // Null text fields become empty strings, and a null groupID falls back to the
            // requested ID, so the cache key and the stored groupID match.
            val group = GroupInfo2(
                groupID = info.groupID ?: groupId,
                groupName = info.groupName ?: "",
                notification = info.notification ?: "",
                introduction = info.introduction ?: "",
                groupType = info.groupType.toInt(),
                faceURL = info.faceURL ?: "",
                ownerUserID = info.ownerUserID ?: "",
                memberCount = info.memberCount.toInt(),
                createTime = info.createTime.toLong()
            )
            groupInfoCache[groupId] = group
            group
        } catch (e: Exception) {
            Log.e("GroupManager", "getGroupInfo failed: ${e.message}")
            groupInfoCache[groupId]
        }
    }

    /**
     * Never throws. On any failure it returns the cached list for the group, or an empty list when
     * there is none.
     */
    suspend fun getGroupMembers(groupId: String): List<GroupMember> {
        return try {
            val members = suspendCancellableCoroutine<List<GroupMembersInfo>> { cont ->
                val callback = object : OnBase<List<GroupMembersInfo>> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "getGroupMemberList failed"))
                    }
                    override fun onSuccess(data: List<GroupMembersInfo>?) {
                        if (cont.isActive) cont.resume(data ?: emptyList())
                    }
                }
                // A single getGroupMemberList call with arguments 0, 0 and 500. No further pages
                // are requested.
                OpenIMClient.getInstance().groupManager.getGroupMemberList(callback, groupId, 0, 0, 500)
            }
            // Members are sorted by roleLevel with the highest first. For example, levels 1, 2, 1
            // become 2, 1, 1. The stable sort keeps the SDK order among equal levels.
            val result = members.map { m ->
                GroupMember(
                    userID = m.userID ?: "",
                    groupID = groupId,
                    nickname = m.nickname ?: "",
                    faceURL = m.faceURL ?: "",
                    roleLevel = m.roleLevel,
                    joinTime = m.joinTime,
                    muteEndTime = m.muteEndTime
                )
            }.sortedByDescending { it.roleLevel }
            groupMembersCache[groupId] = result
            result
        } catch (e: Exception) {
            Log.e("GroupManager", "getGroupMembers failed: ${e.message}")
            groupMembersCache[groupId] ?: emptyList()
        }
    }

    /**
     * sdkInvite returns a Result, and getOrThrow turns its failure into an exception that the
     * catch converts back into Result.failure.
     */
    @JvmName("inviteMembers")
    suspend fun inviteMembers(groupId: String, userIds: List<String>): Result<Unit> {
        return try {
            session.sdkInvite(groupId, userIds, "Invited via Probe Phone").getOrThrow()
            // Refreshes the member cache. getGroupMembers swallows its own errors, so a failed
            // refetch still reports success for the invite.
            getGroupMembers(groupId)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("GroupManager", "inviteMembers failed", e)
            Result.failure(e)
        }
    }

    /**
     * The ID is normalized once and used for the SDK call, the proxy call and the local cache
     * filter alike. If both the SDK and the proxy fail, the proxy's exception becomes the returned
     * failure.
     */
    suspend fun kickMember(groupId: String, userId: String): Result<Unit> {
        return try {
            val normalizedId = normalizeGroupId(userId)
            // The inner try catches only the SDK failure, so the proxy is tried exactly once,
            // after the SDK path has thrown.
            try {
                kickGroupMember2(groupId, listOf(normalizedId))
            } catch (e: Exception) {
                Log.w("GroupManager", "kickMember SDK failed, trying im-proxy: ${e.message}")
                // postProxy blocks on execute(), so it runs on the IO dispatcher rather than the
                // caller's thread.
                withContext(Dispatchers.IO) {
                    postProxy(
                        "group/kickMember",
                        JSONObject()
                            .put("groupID", groupId)
                            .put("userIDs", JSONArray(listOf(normalizedId)))
                            .toString()
                    )
                }
            }
            // Patches the cache locally instead of refetching. If the group had no cached list,
            // orEmpty stores an empty list under this group ID.
            groupMembersCache[groupId] = groupMembersCache[groupId].orEmpty().filter { it.userID != normalizedId }
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("GroupManager", "kickMember failed", e)
            Result.failure(e)
        }
    }

    /**
     * There is no proxy fallback here, so an SDK error goes straight to Result.failure. The
     * mutedMillis value is passed to changeGroupMemberMute unchanged.
     */
    suspend fun muteMember(groupId: String, userId: String, mutedMillis: Long): Result<Unit> {
        return try {
            val id = normalizeGroupId(userId)
            suspendCancellableCoroutine<Unit> { cont ->
                val callback = object : OnBase<String> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "changeGroupMemberMute failed"))
                    }
                    override fun onSuccess(data: String?) {
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                OpenIMClient.getInstance().groupManager.changeGroupMemberMute(callback, groupId, id, mutedMillis)
            }
            // Refetches so the cached muteEndTime reflects the change. Like the other refetches,
            // it cannot fail the operation.
            getGroupMembers(groupId)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("GroupManager", "muteMember failed", e)
            Result.failure(e)
        }
    }

    /**
     * On success, each returned group overwrites its cache entry. Entries for groups missing from
     * the result are left in the cache.
     */
    suspend fun refreshMyGroups() {
        try {
            val groups = suspendCancellableCoroutine<List<GroupInfo>> { cont ->
                val callback = object : OnBase<List<GroupInfo>> {
                    override fun onError(code: Int, error: String?) {
                        if (cont.isActive) cont.resumeWithException(Exception(error ?: "getJoinedGroupList failed"))
                    }
                    override fun onSuccess(data: List<GroupInfo>?) {
                        if (cont.isActive) cont.resume(data ?: emptyList())
                    }
                }
                OpenIMClient.getInstance().groupManager.getJoinedGroupList(callback)
            }
            val result = groups.map { g ->
                GroupInfo2(
                    groupID = g.groupID ?: "",
                    groupName = g.groupName ?: "",
                    notification = g.notification ?: "",
                    introduction = g.introduction ?: "",
                    groupType = g.groupType.toInt(),
                    faceURL = g.faceURL ?: "",
                    ownerUserID = g.ownerUserID ?: "",
                    memberCount = g.memberCount.toInt(),
                    createTime = g.createTime.toLong()
                )
            }
            // The cache is written before the flow is updated, so any code that reacts to
            // joinedGroups finds the same data in groupInfoCache.
            result.forEach { groupInfoCache[it.groupID] = it }
            joinedGroups.value = result
        } catch (e: Exception) {
            Log.e("GroupManager", "refreshMyGroups failed: ${e.message}")
            // Publishes every cached group, including ones cached only through getGroupInfo, in
            // the map's iteration order.
            joinedGroups.value = groupInfoCache.values.toList()
        }
    }

    /**
     * Only the exact string "admin" maps to level 2. Any other value, for example "owner" or
     * "Admin", maps to level 1.
     */
    suspend fun setMemberRole(groupId: String, userId: String, role: String): Result<Unit> {
        return try {
            val id = normalizeGroupId(userId)
            val level = if (role == "admin") 2 else 1
            // Same fallback shape as kickMember: one SDK attempt, then one proxy attempt that
            // sends the same group ID, user ID and level.
            try {
                setGroupMemberInfo2(groupId, id, level)
            } catch (e: Exception) {
                Log.w("GroupManager", "setMemberRole SDK failed, trying im-proxy: ${e.message}")
                withContext(Dispatchers.IO) {
                    postProxy(
                        "group/setMemberRole",
                        JSONObject()
                            .put("groupID", groupId)
                            .put("userID", id)
                            .put("roleLevel", level)
                            .toString()
                    )
                }
            }
            // The member list is refetched, not patched, so its roleLevel ordering is rebuilt from
            // server data.
            getGroupMembers(groupId)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("GroupManager", "setMemberRole failed", e)
            Result.failure(e)
        }
    }

    /**
     * A null argument means "leave unchanged", both in the SDK request and in the cached copy. An
     * empty string is sent and stored as a real value.
     */
    suspend fun updateGroupInfo(
        groupId: String,
        name: String?,
        introduction: String?,
        notification: String?
    ): Result<Unit> {
        return try {
            setGroupInfo(groupId, name, introduction, notification)
            val cached = groupInfoCache[groupId]
            // A group that has not been cached is not added here. It enters the cache only through
            // the refreshMyGroups call below, and only if it is among the joined groups.
            if (cached != null) {
                groupInfoCache[groupId] = cached.copy(
                    groupName = name ?: cached.groupName,
                    introduction = introduction ?: cached.introduction,
                    notification = notification ?: cached.notification
                )
            }
            // For joined groups, the refresh overwrites the patched entry with server data.
            refreshMyGroups()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("GroupManager", "updateGroupInfo failed", e)
            Result.failure(e)
        }
    }

    /**
     * Leaves an ID that already starts with "pgold_" unchanged and prefixes "pgold_" to an
     * all-digit ID. For example, "123" becomes "pgold_123", while "abc" and "pgold_9" are returned
     * as they are.
     */
    private fun normalizeGroupId(uid: String): String {
        return if (uid.startsWith("pgold_")) uid else if (uid.all { it.isDigit() }) "pgold_$uid" else uid
    }

    /**
     * Runs synchronously on the calling thread, so callers must be off the main thread. The
     * response is closed by use() on both return and throw.
     */
    private fun postProxy(path: String, body: String): JSONObject {
        // error() throws IllegalStateException before any request is built when either credential
        // is missing.
        val token = session.accessToken ?: error("ProGold accessToken not set")
        val uid = session.progoldUid ?: error("ProGold userId not set")

        val req = Request.Builder()
            .url("https://api.example/$path")
            .addHeader("Authorization", "Bearer $token")
            .addHeader("X-Progold-Uid", uid)
            .addHeader("Content-Type", "application/json")
            .method("POST", body.toRequestBody(jsonMediaType))
            .build()
        session.httpClient.newCall(req).execute().use { r ->
            val text = r.body?.string() ?: throw Exception("im-proxy empty response (HTTP ${r.code})")
            val json = JSONObject(text)
            // Success is decided only by the JSON "ok" flag, not by the HTTP status. A missing
            // flag counts as failure, and the message comes from "msg" or falls back to the status
            // code.
            if (!json.optBoolean("ok", false)) throw Exception(json.optString("msg", "HTTP ${r.code}"))
            return json
        }
    }

    companion object {
        /**
         * Built once and shared by every proxy request body.
         */
        private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * Only non-null arguments are set on the outgoing GroupInfo. The other fields stay at
         * whatever the GroupInfo constructor sets.
         */
        private suspend fun setGroupInfo(groupId: String, name: String?, introduction: String?, notification: String?) {
            suspendCancellableCoroutine<Unit> { cont ->
                try {
                    val g = GroupInfo()
                    g.groupID = groupId
                    if (name != null) g.groupName = name
                    if (introduction != null) g.introduction = introduction
                    if (notification != null) g.notification = notification
                    OpenIMClient.getInstance().groupManager.setGroupInfo(g, object : OnBase<String> {
                        override fun onError(code: Int, error: String?) {
                            if (cont.isActive) cont.resumeWithException(Exception(error ?: "setGroupInfo failed"))
                        }
                        override fun onSuccess(data: String?) {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    })
                } catch (e: Throwable) {
                    Log.e("GroupManager", "setGroupInfo SDK call failed", e)
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }

        /**
         * The userIds list goes to kickGroupMember in one call, together with a fixed reason
         * string.
         */
        private suspend fun kickGroupMember2(groupId: String, userIds: List<String>) {
            suspendCancellableCoroutine<Unit> { cont ->
                try {
                    OpenIMClient.getInstance().groupManager.kickGroupMember(
                        object : OnBase<String> {
                            override fun onError(code: Int, error: String?) {
                                if (cont.isActive) cont.resumeWithException(Exception(error ?: "Kick failed"))
                            }
                            override fun onSuccess(data: String?) {
                                if (cont.isActive) cont.resume(Unit)
                            }
                        },
                        groupId, userIds, "Kicked by group admin"
                    )
                } catch (e: Throwable) {
                    Log.e("GroupManager", "kickGroupMember SDK call failed", e)
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }

        /**
         * Sets only the groupID, userID and roleLevel fields on SetGroupMemberInfo before sending
         * it. A synchronous throw is routed to the continuation, as in setGroupInfo.
         */
        private suspend fun setGroupMemberInfo2(groupId: String, userId: String, roleLevel: Int) {
            suspendCancellableCoroutine<Unit> { cont ->
                try {
                    val info = SetGroupMemberInfo()
                    info.groupID = groupId
                    info.userID = userId
                    info.roleLevel = roleLevel
                    OpenIMClient.getInstance().groupManager.setGroupMemberInfo(info, object : OnBase<String> {
                        override fun onError(code: Int, error: String?) {
                            if (cont.isActive) cont.resumeWithException(Exception(error ?: "setGroupMemberInfo failed"))
                        }
                        override fun onSuccess(data: String?) {
                            if (cont.isActive) cont.resume(Unit)
                        }
                    })
                } catch (e: Throwable) {
                    Log.e("GroupManager", "setGroupMemberInfo SDK call failed", e)
                    if (cont.isActive) cont.resumeWithException(e)
                }
            }
        }
    }
}
