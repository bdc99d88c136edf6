package app.wallet4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** The receive card's copy button (kind 1): puts [address] on the clipboard and sets [copied], which its label reads. */
class AddressAction(
    private val context: Context, private val address: String, private val copied: z0.v0_2<Any?>, private val kind: Int,
) : kk.a_2 {
    override fun invoke(): Any? {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", address))
        copied.value = true
        return Unit
    }
}
