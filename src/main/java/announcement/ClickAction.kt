package announcement

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An announcement's call to action: opens [url] in the browser (AnnouncementSheetContent; [kind] 0 is
 * the card, 1 the full screen), as AnnouncementDialog's button does.
 */
class ClickAction(private val context: Context, private val kind: Int, private val url: String) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
