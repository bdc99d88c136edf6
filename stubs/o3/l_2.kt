// Stand-in for androidx.core's NotificationCompat.Builder under R8's name o3.l_2: the fields and
// methods NodeForegroundService sets (e title, f text, g content intent, o category, t visibility,
// w silent, v the notification whose icon is set, c(flag, on), a() build, b() limit a text),
// handing on to the real builder.
package o3

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class l_2(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: PendingIntent? = null
    @JvmField var o: String? = null
    @JvmField var t: Int = 0
    @JvmField var w: Boolean = false
    @JvmField val v: Notification = Notification()

    /** Sets or clears a notification flag (2 = ongoing, 8 = only alert once, 16 = auto cancel). */
    fun c(flag: Int, on: Boolean) {
        v.flags = if (on) v.flags or flag else v.flags and flag.inv()
    }

    fun a(): Notification = builder.setContentTitle(e).setContentText(f).setContentIntent(g)
        .setCategory(o).setVisibility(t).setSilent(w).setSmallIcon(v.icon)
        .setOngoing(v.flags and 2 != 0).setOnlyAlertOnce(v.flags and 8 != 0).setAutoCancel(v.flags and 16 != 0)
        .build()

    companion object {
        /** Texts longer than 5120 characters are cut, as the builder does. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
