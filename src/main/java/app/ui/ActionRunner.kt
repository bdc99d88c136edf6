package app.ui

import android.content.Context
import app.navigation.AddressBindingRoute
import app.wallet4.SwapViewModel

/**
 * A click handler bound by [kind] to what it acts on ([first], [second]). Kind 11 (navigator,
 * Context) is the unlink screen's follow-up (unbind_wallet): another exchange account can be linked
 * at once (address_binding); kind 16 (SwapViewModel) confirms the bridge.
 */
class ActionRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any? = null,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (first as a5.o0_2).navigate(AddressBindingRoute.INSTANCE.path)
            16 -> (first as SwapViewModel).confirm()
        }
    }

    companion object {
        /**
         * The guardian center (GuardianCenterActivity): the device's protection (biometrics or a
         * screen lock) as the app reads it; [onAsk] asks the guardian (a digital human) to go
         * through the account's security with the user, [onBack] leaves.
         */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun Content(onBack: () -> Any?, onAsk: (Any?, Any?) -> Any?) {
            val context = androidx.compose.ui.platform.LocalContext.current
            val status = app.ui.compose.getBiometricStatus(context)
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.TextButton(onClick = { onBack() }) { androidx.compose.material3.Text("←") }
                androidx.compose.material3.Text("安全守护中心")
                androidx.compose.material3.Text(
                    when (status) {
                        app.ui.compose.BiometricStatus.AVAILABLE -> "生物识别已可用"
                        app.ui.compose.BiometricStatus.NO_LOCK_SCREEN -> "未设置锁屏, 建议开启"
                        else -> "设备不支持生物识别"
                    }
                )
                androidx.compose.material3.TextButton(onClick = { onAsk("hecong", "帮我检查一下账户安全") }) {
                    androidx.compose.material3.Text("让守护官帮我检查")
                }
            }
        }
    }
}
