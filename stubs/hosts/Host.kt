// Stand-in for Compose UI's owner of event nodes (R8-merged into app.flow.EventCollector kind 3): nodes
// registered by key, and a main-thread scheduler that runs delivery tasks under the host's token.
package hosts

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import nodes.Node

class Host {
    private val registered = java.util.concurrent.ConcurrentHashMap<Any, Node>()
    @JvmField val scheduler = Scheduler()
    @JvmField val scheduleToken = Any()

    fun nodes(): MutableMap<Any, Node> = registered

    class Scheduler {
        private val handler = Handler(Looper.getMainLooper())

        fun schedule(task: Runnable, token: Any?) {
            handler.postAtTime(task, token, SystemClock.uptimeMillis())
        }
    }
}
