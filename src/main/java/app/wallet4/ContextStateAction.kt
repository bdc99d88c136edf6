package app.wallet4

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Kind 6: the no-screen-lock confirmation's "set one up": closes it ([state] null) and opens the device's security settings. */
class ContextStateAction(private val context: Context, private val state: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? {
        state.value = null
        context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
