// Stand-in for the pager's paging semantics actions (Jetpack Compose foundation's pager semantics) under
// R8's name i0.o_2: kinds 0 and 2 (page up, page left) move to the previous page, 1 and 3 (page down,
// page right) to the next, launched on the scope; each answers true, as the action is taken.
package i0

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o_2(private val state: PagerState?, private val scope: CoroutineScope?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val pager = state ?: return false
        val target = if (kind == 0 || kind == 2) pager.currentPage - 1 else pager.currentPage + 1
        scope?.launch { pager.animateScrollToPage(target) }
        return true
    }
}
