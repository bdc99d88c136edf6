// Stand-ins for Jetpack Compose foundation's scrolling under invented names in the package scroll: a target
// that scrolls by a delta and gives what it consumed (ScrollTarget), and the near-zero test of a scroll delta
// (Thresholds.isNearZero: under half a pixel).
package scroll

fun interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}

object Thresholds {
    @JvmStatic fun isNearZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}
