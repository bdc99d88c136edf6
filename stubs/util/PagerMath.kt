// Stand-in for Jetpack Compose foundation's pager snapping helpers under the invented name
// util.PagerMath: pageOffset = dragGestureDelta (how far the pages are dragged from the settled
// position, in pixels), isForward = isScrollingForward (by that offset, else by the fling's velocity).
package util

import androidx.compose.foundation.pager.PagerState

object PagerMath {
    @JvmStatic
    fun pageOffset(state: PagerState): Float = state.currentPageOffsetFraction * state.pageExtent()

    @JvmStatic
    fun isForward(state: PagerState, velocity: Float): Boolean {
        val offset = pageOffset(state)
        return (if (offset != 0f) offset else velocity) > 0f
    }
}
