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
}
