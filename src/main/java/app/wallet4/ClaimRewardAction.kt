package app.wallet4

import android.content.Context
import app.chat.model.OpenIMManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The red packet dialog's open button: claims packet [redPacketId] through the backend's IM proxy
 * (im/probe/redpacket/claim) as the logged-in user. The credited amount goes into [amount]; a
 * refusal or a failed call shows [failedMessage] in [error]. [claiming] holds true meanwhile, and a
 * tap while it does is ignored.
 */
class ClaimRewardAction(
    private val scope: CoroutineScope,
    private val claiming: z0.v0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val manager: OpenIMManager,
    private val redPacketId: String,
    private val amount: z0.v0_2<Any?>,
    private val failedMessage: String,
    private val error: z0.v0_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (claiming.value == true) return
        claiming.value = true
        error.value = null
        scope.launch {
            val answer = withContext(Dispatchers.IO) {
                runCatching {
                    OpenIMManager.postProxyRequest(manager, "im/probe/redpacket/claim",
                        JSONObject().put("redpacket_id", redPacketId).toString())
                }.getOrNull()
            }
            if (answer != null && answer.optBoolean("ok", false)) {
                amount.value = answer.optJSONObject("data")?.optInt("amount") ?: 0
            } else {
                error.value = failedMessage
            }
            claiming.value = false
        }
    }
}
