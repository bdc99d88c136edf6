/*
 * Wraps each ChatApi call for the chat screen so that callers never receive an Exception from it.
 * Each suspend method awaits its request (the airdrop balance awaits two) and returns the
 * response's data on success. Otherwise it logs and returns null or an empty list. A failed
 * response and a thrown exception end the same way, so a caller can't tell them apart. The context
 * supplies the localized text shown in place of replies that can't be rendered.
 */
package app.chat2

import android.content.Context
import android.util.Log
import com.probe.phone.R
import app.auth.AuthManager
import uc.d_2

class ChatRepository(
    internal val context: Context,
    private val api: ChatApi,
    internal val store: AuthManager
) {
    internal val json = d_2()

    companion object {
        /** A reply's block of video cards, [VCARDS]…[/VCARDS], and the JSON array inside it. */
        @JvmField
        val vcardsRegex = Regex("\\[VCARDS](.*?)\\[/VCARDS]", RegexOption.DOT_MATCHES_ALL)
    }

    /**
     * The profile is returned only when the response reports success. A failed response is logged
     * with its code and message, and a thrown exception with its stack trace; both give null.
     */
    suspend fun getAgentInfo(refresh: Boolean): AgentProfileData? = try {
        System.currentTimeMillis()
        val response = api.getAgentProfile()
        if (response.isSuccess) {
            response.data
        } else {
            Log.w("ProAIChatRepository", "getAgentInfo code=${response.code} msg=${response.message}")
            null
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "getAgentInfo failed", e)
        null
    }

    /** Brings the agent's profile up to date after a rewards read (TradeSyncJob kind 0): the profile read again from the server. */
    suspend fun sync(): AgentProfileData? = getAgentInfo(refresh = true)

    /**
     * The balance is requested first and the history second, with 20 as its argument. The history
     * is fetched even when the balance failed, but only the balance decides whether there is a
     * result. Example: the balance succeeds with null data and the history fails, giving a balance
     * of 0.0, 0.0, 0.0 with an empty recent list. If the balance fails, the result is null
     * whatever the history returned.
     */
    suspend fun getAirdropBalance(): AirdropBalanceData? = try {
        val balance = api.getAirdropBalance()
        // The history is optional; a failed request only leaves the recent list empty
        val history = try {
            api.getAirdropHistory(20)
        } catch (e: Exception) {
            null
        }
        if (balance.isSuccess) {
            (balance.data ?: AirdropBalanceData(0.0, 0.0, 0.0, recent = emptyList())).withRecent(
                history?.takeIf { it.isSuccess }?.data.orEmpty()
            )
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "getAirdropBalance failed", e)
        null
    }

    suspend fun getInviteStats(): InviteData? = try {
        val response = api.getInviteStats()
        if (response.isSuccess) {
            response.data
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "getInviteStats failed", e)
        null
    }

    /**
     * A success with null data and a failed response both give an empty list, as in getDcaPlans
     * and loadHistory, so empty may mean no alerts or an error. Entries inside the list may
     * themselves be null.
     */
    suspend fun getAlertsList(): List<AlertData?> = try {
        val response = api.getAlerts()
        if (response.isSuccess) {
            response.data ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "getAlertsList failed", e)
        emptyList()
    }

    suspend fun getDcaPlans(): List<DcaPlanData?> = try {
        val response = api.getDcaPlans()
        if (response.isSuccess) {
            response.data ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "getDcaPlans failed", e)
        emptyList()
    }

    /**
     * The text and the chosen model name go together in one AiMessageRequest. The result is the
     * response's data, or null after a logged failure.
     */
    suspend fun sendMessage(text: String, model: String): ChatMessage? = try {
        val response = api.postMessage(AiMessageRequest(text, model))
        if (response.isSuccess) {
            response.data
        } else {
            Log.w("ProAIChatRepository", "sendMessage code=${response.code} msg=${response.message}")
            null
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "sendMessage failed", e)
        null
    }

    /**
     * fetch is passed straight to getChatHistory; the view model asks for 20.
     */
    suspend fun loadHistory(fetch: Int): List<ChatMessage?> = try {
        val response = api.getChatHistory(fetch)
        if (response.isSuccess) {
            response.data ?: emptyList()
        } else {
            emptyList()
        }
    } catch (e: Exception) {
        Log.e("ProAIChatRepository", "loadHistory failed", e)
        emptyList()
    }

    /**
     * Only the first 200 characters of the content are logged with the reason. The returned
     * ParsedContent holds only the localized unrenderable-message text in place of the content.
     */
    fun fallbackContent(content: String, reason: String): ParsedContent {
        Log.w("ProAIChatRepository", "$reason — content: ${content.take(200)}")
        return ParsedContent(context.getString(R.string.proai_err_message_unrenderable))
    }

}
