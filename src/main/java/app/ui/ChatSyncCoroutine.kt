/*
 * Runs one of several suspend launch blocks, chosen by an integer kind, so one function type can
 * serve the wallet gate, the asset checkup screen and the chat screen. Each public constructor
 * packs its arguments into a positional list with a fixed kind. invoke then casts them back by
 * index and calls the matching method. The methods report results by writing to the Compose state
 * holders passed in, and they run blocking work on Dispatchers.IO first. Chat sends and history
 * loads replace the message list with normalizeMessages applied to the new list, and the wallet
 * check ends by setting a SessionState.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.SessionState
import app.wallet4.sortChatItems as normalizeMessages
import app.chat.onIncomingMessage
import app.chat.prepareVideo
import app.chat.saveBitmapToCache
import app.di3.WalletBindingCheck
import app.exchange.ExchangeRepo
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import app.auth.WebSocketManager
import app.wallet.WalletManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.probe.phone.R
import io.openim.android.sdk.models.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import org.callavia.phoneos.dex.AssetCheckupActivity
import org.callavia.phoneos.exchange.model.CheckWalletBindingResponse
import org.callavia.phoneos.exchange.model.UserAsset
import app.ui.RealHolding as AssetRow

/**
 * The primary constructor is private, so launchArgs order and kind come only from the secondary
 * constructors, and the indices used in invoke depend on that order.
 */
class ChatSyncCoroutine private constructor(
    private val context: Context?,
    private val launchArgs: List<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructors for kinds 4 and 7 pass a null context, and their methods never read this
     * property.
     */
    private val contextArg: Context get() = context!!
    /**
     * These three getters serve only kind 0, whose constructor stores the WalletManager,
     * ExchangeRepo and session state at indices 0, 1 and 2.
     */
    private val repoArg: WalletManager get() = launchArgs[0] as WalletManager
    private val exchangeRepo: ExchangeRepo get() = launchArgs[1] as ExchangeRepo
    @Suppress("UNCHECKED_CAST")
    private val stateA: MutableState<SessionState> get() = launchArgs[2] as MutableState<SessionState>

    /** The wallet gate's launch block (WalletScreens.showWalletGate): checkWalletBinding. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        contextArg: Context,
        repoArg: WalletManager,
        exchangeRepo: ExchangeRepo,
        stateA: MutableState<SessionState>,
        completion: Continuation<*>?,
    ) : this(contextArg, listOf(repoArg, exchangeRepo, stateA), 0)

    /** The asset checkup's launch block (AssetCheckupActivity's screen): loadAssetCheckup. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        activity: AssetCheckupActivity,
        loadFailed: MutableState<*>,
        rows: MutableState<*>,
        totalValue: MutableState<*>,
        orderCount: MutableState<*>,
        completion: Continuation<*>?,
    ) : this(activity, listOf(loadFailed, rows, totalValue, orderCount), 1)

    /** The chat's picked-media sends (app.wallet4.ResultHandler): kind 5 a camera photo (Bitmap), kind 6 a video (Uri). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        chatType: Int, userId: String?, imRepository: OpenIMManager, groupId: String?, context: Context, media: Any,
        messages: MutableState<*>, error: MutableState<*>, completion: Continuation<*>?, kind: Int,
    ) : this(context, listOf(chatType, userId, imRepository, groupId, media, messages, error), kind)

    /** The chat's sync (app.wallet4.ResultHandler's other branch): loadHistory of the requested conversation. */
    constructor(
        chatType: Int, requested: String?, conversationId: String, groupId: String, imRepository: OpenIMManager,
        messages: MutableState<*>, hasMore: MutableState<*>, memberCount: MutableIntState,
    ) : this(null, listOf(requested, chatType, conversationId, groupId, imRepository, messages, hasMore, memberCount), 4)

    /** The chat's incoming messages while it shows (app.wallet4.ChatLauncher, a DisposableEffect's launch): collectMessages. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        chatType: Int, completion: Continuation<*>?, listState: LazyListState, userId: String?, groupId: String?, conversationId: String?,
        imRepository: OpenIMManager, messages: MutableState<*>, hasMore: MutableState<*>,
    ) : this(null, listOf(chatType, listState, userId, groupId, conversationId, imRepository, messages, hasMore), 7)

    /**
     * The cast indices mirror each constructor's listOf order, so reordering a constructor's list
     * needs the matching change here. Kind 1 has no branch of its own and reaches loadAssetCheckup
     * through else.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val a = launchArgs
        when (kind) {
            0 -> checkWalletBinding()
            // Kind 7 stores chatType first and then listState, so the indices follow the
            // constructor's list order.
            7 -> collectMessages(a[0] as Int, a[1] as LazyListState, a[2] as String?, a[3] as String?, a[4] as String?, a[5] as OpenIMManager,
                a[6] as MutableState<List<Message>>, a[7] as MutableState<Boolean>)
            // Kind 4 stores requested before chatType, the reverse of that constructor's parameter
            // order.
            4 -> loadHistory(a[0] as String?, a[1] as Int, a[2] as String, a[3] as String, a[4] as OpenIMManager,
                a[5] as MutableState<List<Message>>, a[6] as MutableState<Boolean>, a[7] as MutableIntState)
            5 -> resumeCameraSend(a[0] as Int, a[1] as String?, a[2] as OpenIMManager, a[3] as String?, a[4] as Bitmap,
                a[5] as MutableState<List<Message>>, a[6] as MutableState<Pair<Int, String?>?>)
            // Index 6 is the error state and index 5 is the messages list, which matches
            // resumeVideoSend's parameter order rather than the list order.
            6 -> resumeVideoSend(a[0] as Int, a[1] as String?, a[2] as OpenIMManager, a[3] as String?, a[4] as Uri,
                a[6] as MutableState<Pair<Int, String?>?>, a[5] as MutableState<List<Message>>)
            else -> loadAssetCheckup(
                contextArg as AssetCheckupActivity,
                launchArgs[0] as MutableState<Boolean>,
                launchArgs[1] as MutableState<List<AssetRow>>,
                launchArgs[2] as MutableState<Double>,
                launchArgs[3] as MutableState<Int>,
            )
        }
    }

    /**
     * Decides the SessionState for the wallet gate. No wallet gives NoWallet, and a login-exempt
     * active account gives Ready. An authenticated session is reconciled with the server binding.
     * Otherwise auto-login is tried, unless the wallet is flagged unbound or the binding check
     * says unbound.
     */
    suspend fun checkWalletBinding() {
        val selfHealPrefs = contextArg.getSharedPreferences("probe_selfheal", Context.MODE_PRIVATE)
        // The hint flag is set just before a recreate further down, so the toast shows on the next
        // run of this block. The flag is cleared first so the toast shows once.
        if (selfHealPrefs.getBoolean("migration_hint_pending", false)) {
            selfHealPrefs.edit().putBoolean("migration_hint_pending", false).apply()
            Toast.makeText(
                contextArg,
                contextArg.getString(R.string.migration_hint_after_selfheal),
                Toast.LENGTH_LONG,
            ).show()
        }

        val hasWallet = repoArg.hasWallet()
        if (!hasWallet) {
            stateA.value = SessionState.NoWallet
            return
        }

        if (repoArg.isLoginExempt(repoArg.getActiveAccountIndex())) {
            stateA.value = SessionState.Ready
            return
        }

        if (exchangeRepo.session.isAuthenticated()) {
            // A null response skips the first two branches, because both binding and boundUserId
            // are then null.
            val binding: CheckWalletBindingResponse? = withContext(Dispatchers.IO) {
                exchangeRepo.checkSessionBinding()
            }
            // This is non-null only when the response says bound and carries a userId.
            val boundUserId = binding?.takeIf { it.bound }?.userId
            // This branch needs a non-zero session userId. When the userId is 0, control falls
            // through to the later checks.
            if (binding != null && !binding.bound && exchangeRepo.session.getUserId() != 0L) {
                // Wallet was unbound while a session is still active: drop the session and block auto-login
                val address = repoArg.getSolAddress(repoArg.getActiveAccountIndex())
                Log.i(
                    "L2SSO",
                    "\u94b1\u5305 $address \u5df2\u89e3\u7ed1\u4f46\u4f1a\u8bdd\u6302 " +
                        exchangeRepo.session.getUserId() +
                        " \u2192 \u65ad\u94fe: \u6e05\u4f1a\u8bdd + \u6807\u8bb0\u672a\u767b\u5f55",
                )
                if (address != null) {
                    // The key is lowercased so that it matches the lookup in the unauthenticated
                    // path, whatever the address's letter case.
                    selfHealPrefs.edit().putBoolean("unbound_no_autologin:${address.lowercase()}", true).apply()
                }
                // The recreate happens only when contextArg is a ComponentActivity. In either case
                // the method then goes on to set Ready.
                exchangeRepo.clearSession()
                (contextArg as? ComponentActivity)?.recreate()
            } else if (boundUserId != null && boundUserId != exchangeRepo.session.getUserId()) {
                // Session belongs to another account than the one the wallet is bound to
                Log.i(
                    "L2SSO",
                    "\u4f1a\u8bdd\u53f7=" + exchangeRepo.session.getUserId() +
                        " \u2260 \u94b1\u5305\u89e3\u6790\u53f7=" + boundUserId +
                        " \u2192 \u81ea\u52a8\u91cd\u767b\u540c\u6b65\u5230\u4e3b\u53f7",
                )
                val relogged = withContext(Dispatchers.IO) {
                    exchangeRepo.reloginBoundUser()
                }
                // The hint and recreate happen only if the relogin succeeded and the session now
                // holds the bound id. Otherwise the gate just reports Ready.
                if (relogged && exchangeRepo.session.getUserId() == boundUserId) {
                    selfHealPrefs.edit().putBoolean("migration_hint_pending", true).apply()
                    (contextArg as? ComponentActivity)?.recreate()
                }
            } else if (!exchangeRepo.session.isBoundAccount() &&
                !selfHealPrefs.getBoolean("bound_selfheal_v1", false)
            ) {
                // One-time self-heal of the wallet binding
                selfHealPrefs.edit().putBoolean("bound_selfheal_v1", true).apply()
                // The bound_selfheal_v1 flag was written before this call, so a failed heal is not
                // attempted again on later runs.
                val healed = withContext(Dispatchers.IO) {
                    exchangeRepo.selfHealBinding()
                }
                if (healed) {
                    val refreshed = withContext(Dispatchers.IO) {
                        exchangeRepo.refreshBinding()
                    }
                    // The heal leads to a recreate only when the refresh succeeds and the session
                    // then reports a bound account.
                    if (refreshed && exchangeRepo.session.isBoundAccount()) {
                        selfHealPrefs.edit().putBoolean("migration_hint_pending", true).apply()
                        (contextArg as? ComponentActivity)?.recreate()
                    }
                }
            }
            // Every authenticated path ends in Ready, whether or not a heal or relogin took place.
            stateA.value = SessionState.Ready
            return
        }

        // Skip auto-login for wallets marked as unbound
        val localAddr = repoArg.getSolAddress(repoArg.getActiveAccountIndex())
        if (localAddr != null) {
            val skipKey = "unbound_no_autologin:${localAddr.lowercase()}"
            // This key is the one written by the unbound branch above. A flagged wallet reports
            // Ready without any login attempt.
            if (selfHealPrefs.getBoolean(skipKey, false)) {
                stateA.value = SessionState.Ready
                return
            }
        }

        // With a null address, setupDone is false, so the network check runs.
        val setupDone = localAddr != null &&
            selfHealPrefs.getBoolean("exchange_setup:${localAddr.lowercase()}", false)
        // When setup is recorded locally, the server check is skipped and autoLogin receives null.
        val result: CheckWalletBindingResponse? = if (setupDone) {
            null
        } else {
            withContext(Dispatchers.IO) {
                WalletBindingCheck(exchangeRepo).fetchBindingResponse()
            }
        }
        val bound = setupDone || result?.bound == true
        // Example: setupDone is false and the fetch returned null, so bound is false and the state
        // becomes LoggedOut without a login attempt.
        if (!setupDone && !bound) {
            stateA.value = SessionState.LoggedOut
            return
        }
        val loggedIn = withContext(Dispatchers.IO) {
            exchangeRepo.autoLogin(result)
        }
        stateA.value = if (loggedIn) SessionState.Ready else SessionState.LoggedOut
    }

    /**
     * Balances become rows and a total. The orders are then loaded separately, so a failed asset
     * load does not stop the order query.
     */
    suspend fun loadAssetCheckup(
        activity: AssetCheckupActivity,
        loadFailed: MutableState<Boolean>,
        rows: MutableState<List<AssetRow>>,
        totalValue: MutableState<Double>,
        orderCount: MutableState<Int>,
    ) {
        // runCatching covers both the refresh and the read, so a thrown error and a failed result
        // both give null.
        val assets: List<UserAsset>? = runCatching {
            activity.stateHolder.refreshAssets()
            activity.stateHolder.getUserAssets().getOrNull()
        }.getOrNull()
        if (assets != null) {
            // Example: A (balance 2, usdt 10), B (balance 0, usdt 5) and C (balance 1, usdt 30)
            // give rows C then A and a total of 40.
            val sorted = assets
                .filter { it.totalBalance > 0.0 }
                .map { asset ->
                    val coinName = asset.coinName
                    val totalBalance = asset.totalBalance
                    val usdtValue = asset.usdtValue
                    AssetRow(coinName, totalBalance, usdtValue)
                }
                .sortedByDescending { it.usdt }
            totalValue.value = sorted.sumOf { it.usdt }
            rows.value = sorted
        } else {
            // On failure, rows are emptied while totalValue keeps its previous value.
            loadFailed.value = true
            rows.value = emptyList()
        }

        // Only the size of the returned list is used.
        val orders = runCatching {
            activity.stateHolder.getOrders(null, 1).getOrNull()
        }.getOrNull()
        // A failed order load leaves orderCount unchanged.
        if (orders != null) {
            orderCount.value = orders.size
        }
    }

    /**
     * Suspends for as long as the flow is collected. collectLatest cancels the handling of a
     * message still in progress when the next one arrives.
     */
    suspend fun collectMessages(
        chatType: Int,
        listState: LazyListState,
        userId: String?,
        groupId: String?,
        conversationId: String?,
        imRepository: OpenIMManager,
        messages: MutableState<List<Message>>,
        hasMore: MutableState<Boolean>,
    ) {
        try {
            imRepository.messageEvents.collectLatest { incoming ->
                onIncomingMessage(
                    incoming, chatType, listState, userId, groupId, conversationId,
                    imRepository, messages, hasMore,
                )
            }
        } catch (e: Exception) {
            // Any exception from the flow or from onIncomingMessage ends collection after this log
            // line.
            Log.e("IMChatScreen", "Error collecting messages: ${e.message}")
        }
    }

    /**
     * Loads the latest history of a conversation and, for chat type 3, the group's member count.
     */
    suspend fun loadHistory(
        requested: String?,
        chatType: Int,
        conversationId: String?,
        groupId: String?,
        imRepository: OpenIMManager,
        messages: MutableState<List<Message>>,
        hasMore: MutableState<Boolean>,
        memberCount: MutableIntState,
    ) {
        // Returns without loading when requested differs from conversationId, including when only
        // one of them is null.
        if (requested != conversationId) return
        try {
            // A null conversationId returns here, which also skips the member count.
            val history = OpenIMManager.getHistoryMessages(conversationId ?: return, null)
            if (history.isNotEmpty()) {
                messages.value = normalizeMessages(history)
                // Example: 50 messages set hasMore to true and 49 set it to false. An empty result
                // leaves both messages and hasMore untouched.
                hasMore.value = history.size >= 50
            }
        } catch (e: Exception) {
            // A failed history load leaves the shown messages unchanged
        }
        // Only chatType 3 with a non-blank groupId goes on to load the member count.
        if (chatType != 3 || groupId.isNullOrBlank()) return
        try {
            val info = GroupRepository(imRepository).getGroupInfo(groupId)
            // A null info keeps the current count.
            memberCount.intValue = info?.memberCount ?: memberCount.intValue
        } catch (e: Throwable) {
            // The member count keeps its value when the group info cannot be loaded
        }
    }

    /**
     * Writes the Bitmap to a cache file on Dispatchers.IO and sends it as an image. It goes to the
     * user when chatType is 1 and the userId is known, and otherwise to the group.
     */
    suspend fun resumeCameraSend(
        chatType: Int,
        userId: String?,
        imRepository: OpenIMManager,
        groupId: String?,
        bitmap: Bitmap,
        messages: MutableState<List<Message>>,
        error: MutableState<Pair<Int, String?>?>,
    ) {
        try {
            val file = withContext(Dispatchers.IO) {
                saveBitmapToCache(contextArg, bitmap)
            }
            // A one-to-one chat with a null userId falls back to groupId. When both are unusable,
            // msg is null and nothing is shown.
            val msg = if (chatType == 1 && userId != null) {
                imRepository.sendImageMessage(file.absolutePath, userId = userId)
            } else if (groupId != null) {
                imRepository.sendImageMessage(file.absolutePath, groupId = groupId)
            } else {
                null
            }
            if (msg != null) {
                // The sent message is appended and the whole list is passed through
                // normalizeMessages again.
                messages.value = normalizeMessages(messages.value + msg)
            }
        } catch (e: Exception) {
            Log.e("IMChatScreen", "Camera send failed: ${e.message}", e)
            // The error holder gets a string resource id with a null detail. Any exception from
            // saving or sending ends up here.
            error.value = Pair(R.string.im_err_photo_send_failed, null)
        }
    }

    /**
     * Follows the same flow for video. prepareVideo runs on Dispatchers.IO and yields the file,
     * thumbnail, duration and type, which go to sendVideoMessage.
     */
    suspend fun resumeVideoSend(
        chatType: Int,
        userId: String?,
        imRepository: OpenIMManager,
        groupId: String?,
        uri: Uri,
        error: MutableState<Pair<Int, String?>?>,
        messages: MutableState<List<Message>>,
    ) {
        try {
            val payload = withContext(Dispatchers.IO) {
                prepareVideo(contextArg, uri)
            }
            val videoFile = payload.videoFile
            val thumbnailFile = payload.thumbnailFile
            val duration = payload.duration
            val videoType = payload.videoType
            // Videos above 100 MB are rejected
            if (videoFile.length() > 104857600L) {
                // The check is strictly greater, so a file of exactly 104857600 bytes is sent. One
                // byte more sets this error and sends nothing.
                error.value = Pair(R.string.im_err_video_too_large, null)
                return
            }
            // The recipient is chosen the same way as for camera photos, with groupId as the
            // fallback.
            val msg = if (chatType == 1 && userId != null) {
                imRepository.sendVideoMessage(
                    videoFile.absolutePath, videoType, duration, thumbnailFile.absolutePath,
                    userId = userId,
                )
            } else if (groupId != null) {
                imRepository.sendVideoMessage(
                    videoFile.absolutePath, videoType, duration, thumbnailFile.absolutePath,
                    groupId = groupId,
                )
            } else {
                null
            }
            if (msg != null) {
                // The message list changes only after a send that returns a message.
                messages.value = normalizeMessages(messages.value + msg)
            }
        } catch (e: Exception) {
            Log.e("IMChatScreen", "Video send failed: ${e.message}", e)
            // This covers failures in prepareVideo as well as in sending.
            error.value = Pair(R.string.im_err_video_send_failed, null)
        }
    }
}
