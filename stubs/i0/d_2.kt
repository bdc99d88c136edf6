// Stand-in for androidx.compose.foundation.pager.PagerState (Jetpack Compose foundation) under R8's
// name i0.d_2: i() = currentPage, f(page, animationSpec) = animateScrollToPage.
package i0

import androidx.compose.foundation.pager.PagerState

open class d_2(currentPage: Int, pageCountProvider: () -> Int) : PagerState(currentPage, pageCountProvider) {
    fun i(): Int = currentPage
    suspend fun f(page: Int, animationSpec: Any?) = animateScrollToPage(page, 0f, animationSpec)
}
