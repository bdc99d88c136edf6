// Stand-ins for a monotonic clock (clock.ClockSource: now, in nanoseconds) and an elapsed time read from it (clock.ElapsedTime)
// under invented names.
package clock

fun interface ClockSource {
    fun now(): Long
}

class ElapsedTime(@JvmField val startNanos: Long)
