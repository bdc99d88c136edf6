package androidx.lifecycle

import android.app.Activity
import android.content.Intent
import app.faceverify.KycViewModel
import app.wallet.binding.MessageBus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Click actions of several screens that R8 merged into one Function0; kind picks the body.
 * 10: the KYC error banner's tap dismisses the error (KycViewModel's errorMsg goes back to null);
 * 17, 18, 19, 23, 24, 25 (achievements, asset checkup, daily brief, finance toolbox, governance, guardian
 * center) and 0x1B
 * (the human plaza's close): back leaves the Activity;
 * 20: the DCA butler's "new plan" asks the trading room's digital human to set one up;
 * 0x1C: the invite center's share opens the system share sheet with the invite text;
 * 0x1D: the onboarding guide's "open KYC" asks the main screen (the Activity below) to open its KYC route
 * (MessageBus "navigate_to_kyc", which EventCollector kind 6 follows) and leaves the guide.
 */
class v0_2(@JvmField val kind: Int, @JvmField val target: Any?) : functions.Function0 {
    override fun invoke(): Any {
        when (kind) {
            10 -> (target as KycViewModel).stateFlow.update { it.copy(errorMsg = null) }
            17, 18, 19, 23, 24, 25, 0x1B -> (target as Activity).finish()
            20 -> {
                val activity = target as Activity
                activity.startActivity(
                    Intent().setClassName(activity, "org.callavia.phoneos.dex.TradingRoomActivity")
                        .putExtra("human_id", "xiaocheng").putExtra("brief", "帮我新建一个定投计划")
                )
            }
            0x1C -> app.ui.ShareOrRecreateAction(target as Activity, 0).invoke()
            0x1D -> {
                val activity = target as Activity
                (activity as LifecycleOwner).lifecycleScope.launch { MessageBus.emitMessage("navigate_to_kyc") }
                activity.finish()
            }
            else -> error("v0_2: no body for kind $kind")
        }
        return Unit
    }
}
