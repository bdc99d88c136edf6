package announcement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.probe.phone.R

/** A tap that copies [text] to the clipboard and says so (kind 2: the bridge route's recipient address). */
class AnnouncementComponent(private val context: Context, private val kind: Int, private val text: String) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("address", text))
        Toast.makeText(context, R.string.receive_copied, Toast.LENGTH_SHORT).show()
    }
}
