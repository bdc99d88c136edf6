// R8's name for androidx.core's ContextCompat: a is checkSelfPermission, handing on to the served one.
package o3

import android.content.Context
import androidx.core.content.ContextCompat

object c_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
