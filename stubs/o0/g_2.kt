// Stand-in for Compose foundation's text cursor animation state under R8's name o0.g_2: the cursor's alpha
// (c, read with f()) and the blink job that androidx.room.g_2 kind 19 runs (announcement.SuspendTask kind 18).
package o0

import kotlinx.coroutines.Job

class g_2 {
    class Alpha {
        @Volatile var value: Float = 0f

        fun f(): Float = value
    }

    @JvmField val c = Alpha()
    @JvmField var job: Job? = null
}
