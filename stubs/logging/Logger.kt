// Stand-in for the LiveKit SDK's log front (LKLog over Timber's forest): one tree that writes to
// android.util.Log.
package logging

import android.util.Log

object Logger {
    class Forest {
        fun verbose(t: Throwable?, message: String) { Log.v("LiveKit", message, t) }
        fun warn(t: Throwable?, message: String) { Log.w("LiveKit", message, t) }
        fun v(t: Throwable?, message: String) = verbose(t, message)
        fun i(t: Throwable?, message: String) { Log.i("LiveKit", message, t) }
        fun e(t: Throwable?, message: String) { Log.e("LiveKit", message, t) }
    }

    val forest = Forest()

    fun treeCount(): Int = 1
}
