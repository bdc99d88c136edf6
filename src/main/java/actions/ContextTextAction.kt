package actions

import android.content.Context
import android.content.Intent

/** A tap that hands [text] on from [context] (kind 6: the receive screen's share of its address, through the share sheet). */
class ContextTextAction(private val context: Context, private val kind: Int, private val text: String) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
