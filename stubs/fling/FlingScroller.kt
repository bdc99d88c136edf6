// Stand-in for Jetpack Compose foundation's DefaultFlingBehavior under the invented name fling.FlingScroller:
// consume(scroller, target, delta) scrolls the target by one fling frame's delta and gives what it consumed.
package fling

class FlingScroller {
    var lastConsumed = 0f
        private set

    companion object {
        @JvmStatic
        fun consume(scroller: FlingScroller, target: scroll.ScrollTarget, delta: Float): Float =
            target.scrollBy(delta).also { scroller.lastConsumed = it }
    }
}
