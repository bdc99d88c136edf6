package app.wallet5

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Kinds 0 and 1: the account settings header's two actions over the account. No line shows their bodies; the header places none of its actions. */
class AccountScopedAction(
    private val accountState: z0.v0_2<Any?>, private val context: Context, private val navigator: z1.Navigator,
    private val scope: CoroutineScope, private val snackbar: v0.u5_2, private val accountName: String, private val kind: Int,
) : kk.ClickAction {
    override fun invoke(): Any? = error("AccountScopedAction: no body for kind $kind")
}
