/*
 * Keeps a status per session id: the map is loaded from a private preferences file when the store
 * is built and changes only through updateStatus. That method saves the status as a preference,
 * publishes a new map on the flow, and then sends it to the remote API on an IO coroutine. A
 * failed remote call is only logged and never undoes the local value.
 */
package aicard

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.sale.ui.CardStatus
import app.chat2.ChatApi
import app.chat2.UpdateCardStatusRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

/**
 * AI 卡片状态存储：持久化到 SharedPreferences，并通过 StateFlow 对外暴露。
 */
class AiCardStore(
    ctx: Context,
    val repository: ChatApi,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs: SharedPreferences = ctx.getSharedPreferences("ai_card_status", Context.MODE_PRIVATE)

    /**
     * The starting map holds each preference entry whose value is a String naming a CardStatus
     * constant. Entries of other types, or with unknown names, are dropped instead of throwing.
     */
    val mutableStatuses = MutableStateFlow<Map<String, CardStatus>>(
        prefs.all.mapNotNull { (k, v) ->
            if (v is String) {
                runCatching { CardStatus.valueOf(v) }.getOrNull()?.let { k to it }
            } else null
        }.toMap()
    )
    val statuses: StateFlow<Map<String, CardStatus>> = mutableStatuses.asStateFlow()

    /** 事件去重：同一 sid 30s 内的更新跳过 */
    val lastUpdateTimes = LinkedHashMap<String, Long>()

    /**
     * 本地更新 —— 立即写入本地并更新 StateFlow，再异步写远端。
     */
    fun updateStatus(sessionId: String, status: CardStatus, timestamp: Long?) {
        // Blank ids and PENDING are never saved, published or sent.
        if (sessionId.isBlank() || status == CardStatus.PENDING) return

        // 30s deduplication
        val now = System.currentTimeMillis()
        val lastTime = lastUpdateTimes[sessionId] ?: 0L
        // Any update for a session within 30000 ms of the last accepted one is dropped, whatever
        // its status. For example, if an update is accepted at 1000, a call at 25000 gives 24000
        // and is skipped, while one at 31000 gives 30000 and goes through. A first call compares
        // against 0, so it passes.
        if (now - lastTime < 30000) {
            Log.d("AiCardStore", "Dedup: skip update for $sessionId (last $now - $lastTime < 30000ms)")
            return
        }
        lastUpdateTimes[sessionId] = now

        prefs.edit().putString(sessionId, status.name).apply()
        // Adding the entry builds a new map, which is then assigned. That new value is what
        // collectors of statuses receive.
        mutableStatuses.value = mutableStatuses.value + (sessionId to status)
        Log.d("AiCardStore", "Local update: $sessionId → ${status.name}")

        // 异步写远端，不阻塞 UI
        scope.launch {
            try {
                repository.updateCardStatus(UpdateCardStatusRequest(sessionId, status.name, timestamp))
            } catch (e: Exception) {
                Log.w("AiCardStore", "writeThrough failed: ${e.message}")
            }
        }
    }

}
