// Stand-in for Compose foundation's LazyLayoutNearestRangeState under R8's name h0.f0_2: getValue() = the range of
// item indices kept near the first visible one (a sliding window of 30 with 100 more on each side, as the lazy
// layouts use it). ScrollPosition = a lazy layout's scroll position as R8 left it: its nearest-range state is c0
// (f where another R8 build named it so).
package h0

class f0_2(private val firstVisible: () -> Int, private val slidingWindowSize: Int = 30, private val extraItemCount: Int = 100) {
    fun getValue(): IntRange {
        val windowStart = slidingWindowSize * (firstVisible() / slidingWindowSize)
        return maxOf(windowStart - extraItemCount, 0) until windowStart + slidingWindowSize + extraItemCount
    }

    class ScrollPosition(firstVisible: () -> Int) {
        @JvmField val c0 = f0_2(firstVisible)
        @JvmField val f = c0
    }
}
