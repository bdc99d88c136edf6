// Stand-in for androidx.compose.foundation.pager (Jetpack Compose foundation): HorizontalPager
// shows its current page; the state's page moves on scrollToPage/animateScrollToPage. The page is
// not measured: its layout info gives page size 0.
@file:JvmName("PagerKt")
package androidx.compose.foundation.pager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import composestub.Composition
import composestub.Ui

open class PagerState(currentPage: Int, val pageCountProvider: () -> Int) {
    /** The scroll position as R8 left it (d): its nearest-range state follows the current page. */
    @JvmField val d = h0.f0_2.ScrollPosition { this.currentPage }
    var currentPage: Int by mutableIntStateOf(currentPage); private set
    val pageCount: Int get() = pageCountProvider()
    val targetPage: Int get() = currentPage
    val settledPage: Int get() = currentPage
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { currentPage = page.coerceIn(0, maxOf(0, pageCount - 1)) }
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) = scrollToPage(page, pageOffsetFraction)
    /** layoutInfo, as the snapping fling reads it. */
    fun layoutInfo(): PagerLayoutInfo = PagerLayoutInfo(scroll.drag.Orientation.Horizontal, 0, 0)
    var density: androidx.compose.ui.unit.Density = androidx.compose.ui.unit.Density(1f)
    /** A page's size with the spacing after it (pageSizeWithSpacing), in pixels. */
    fun pageExtent(): Float = layoutInfo().let { it.pageSize + it.pageSpacing }.toFloat()
}
class PagerLayoutInfo(val orientation: scroll.drag.Orientation, val pageSize: Int, val pageSpacing: Int)
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, pageCount) }

interface PagerScope
private object PagerScopeImpl : ui.PagerState

fun HorizontalPager(state: PagerState, modifier: Modifier = Modifier, contentPadding: Any? = null, pageSize: Any? = null,
                    beyondViewportPageCount: Int = 0, pageSpacing: Float = 0f, verticalAlignment: Any? = null, flingBehavior: Any? = null,
                    userScrollEnabled: Boolean = true, reverseLayout: Boolean = false, key: ((Int) -> Any)? = null,
                    pageNestedScrollConnection: Any? = null, snapPosition: Any? = null, pageContent: PagerScope.(page: Int) -> Unit) {
    Ui.node("pager", modifier) {
        val page = state.currentPage
        val c = Composition.composer().composition
        c.startGroup("page:" + (key?.invoke(page) ?: page))
        try { if (page < state.pageCount) PagerScopeImpl.pageContent(page) } finally { c.endGroup() }
    }
}
