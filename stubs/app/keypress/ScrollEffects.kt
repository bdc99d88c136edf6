// Stand-ins for Jetpack Compose foundation's OverscrollEffect (invented name app.keypress.ItemSpacing)
// and MutatePriority (app.keypress.ScrollPriority), as scroll.drag.ScrollDragState uses them.
package app.keypress

import units.VelocityValue

typealias ScrollPriority = androidx.compose.foundation.MutatePriority

/** An overscroll effect: it sees a fling first and hands on what it does not consume to [performFling]. */
interface ItemSpacing {
    suspend fun applyFling(velocity: Long, performFling: suspend (Long) -> VelocityValue)
}
