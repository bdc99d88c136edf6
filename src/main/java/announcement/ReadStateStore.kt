package announcement

import android.content.Context
import android.content.SharedPreferences

/**
 * Which system announcements the user has read ("read_<id>") or already had popped up
 * ("popup_<id>").
 */
class ReadStateStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("announcement_read_state", Context.MODE_PRIVATE)

    fun isRead(id: Long): Boolean = prefs.getBoolean("read_$id", false)
}
