// Stand-in for kotlin.time.Duration (Kotlin stdlib; a value class) under R8's name zm.a_2, a
// duration carried as its whole nanoseconds (Long.MAX_VALUE/-Long.MAX_VALUE the infinite ones):
// Y/Z = INFINITE/-INFINITE, g = plus, j = unaryMinus, of(value, unit) = toDuration; each hands on
// to kotlin.time.Duration.
package zm

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object a_2 {
    @JvmField val Y: Long = Long.MAX_VALUE
    @JvmField val Z: Long = -Long.MAX_VALUE

    private fun nanos(d: Duration): Long = if (d.isInfinite()) (if (d.isPositive()) Y else Z) else d.inWholeNanoseconds
    private fun duration(n: Long): Duration = when (n) { Y -> Duration.INFINITE; Z -> -Duration.INFINITE; else -> n.toDuration(DurationUnit.NANOSECONDS) }

    @JvmStatic fun of(value: Long, unit: DurationUnit): Long = nanos(value.toDuration(unit))
    @JvmStatic fun g(first: Long, second: Long): Long = nanos(duration(first) + duration(second))
    @JvmStatic fun j(value: Long): Long = nanos(-duration(value))
}
