// Stand-in for OkHttp's HTTP/2 connection internals under R8's names in sn (the app's HTTP goes through
// the real OkHttp; these names are reached only by R8-merged project lambdas): b_2 the error codes, o_2 a
// connection with its frame writer (P0: Y sends a ping) and b, which closes it with a connection and a
// stream error code and the cause; s_2 a frame reader over the frame types it is given.
package sn

import java.io.IOException

enum class b_2 { NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, CANCEL }

class o_2 {
    class Writer {
        @Volatile var pings = 0
            private set

        fun Y(payload1: Int, payload2: Int, ack: Boolean) {
            pings++
        }
    }

    @JvmField val P0 = Writer()
    @Volatile var closedWith: Pair<b_2, b_2>? = null
        private set

    fun b(connectionCode: b_2, streamCode: b_2, cause: IOException?) {
        if (closedWith == null) closedWith = connectionCode to streamCode
    }
}

/** Reads frames one at a time (b): false at the end of input; the first may be required to be SETTINGS (type 4). */
class s_2(frames: List<Int>) : java.io.Closeable {
    private val pending = ArrayDeque(frames)
    @Volatile var closed = false
        private set

    fun b(requireSettings: Boolean, handler: Any?): Boolean {
        val type = pending.removeFirstOrNull() ?: return false
        if (requireSettings && type != 4) throw IOException("Expected a SETTINGS frame but was $type")
        return true
    }

    override fun close() {
        closed = true
    }
}
