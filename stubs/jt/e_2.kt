// Stand-in for Timber (the logger LiveKit's LKLog writes through) under R8's name jt.e_2: a() is the
// count of planted trees (none here, so LiveKit logs nothing), a the tree its d/v calls go to
// (android.util.Log).
package jt

object e_2 {
    class Tree {
        fun d(t: Throwable?, message: String?, vararg args: Any?) {
            android.util.Log.d("LiveKit", String.format(message ?: "", *args), t)
        }

        fun v(t: Throwable?, message: String?, vararg args: Any?) {
            android.util.Log.v("LiveKit", String.format(message ?: "", *args), t)
        }
    }

    @JvmField val a = Tree()

    @JvmStatic fun a(): Int = 0
}
