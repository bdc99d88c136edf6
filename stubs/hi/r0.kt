// Stand-in for LiveKit's signal connection under R8's name hi.r0: its network monitor g (started and
// stopped with the connection) and its pinger f (a handler that runs ci.b_2's ping steps; e is the
// ping job while one runs).
package hi

import android.os.Handler
import android.os.Looper

class r0 {
    class Monitor {
        @Volatile var running = false
            private set

        fun start() { running = true }
        fun stop() { running = false }
    }

    class Pinger {
        @JvmField val f = Handler(Looper.getMainLooper())
        @JvmField @Volatile var e: Any? = null
    }

    @JvmField val g = Monitor()
    @JvmField val f = Pinger()
}
