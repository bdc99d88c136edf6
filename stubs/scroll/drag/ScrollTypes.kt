// Stand-ins for Jetpack Compose foundation's scrolling types under the invented names
// scroll.drag.ScrollDragState (ScrollingLogic) uses: Orientation, ScrollScope (DeltaConsumer),
// ScrollableState (ScrollTarget), FlingBehavior (SolBalance) and NestedScrollScope (NestedScope).
package scroll.drag

import androidx.compose.foundation.MutatePriority

enum class Orientation { Vertical, Horizontal }

/** A scroll scope: consume(delta) scrolls by delta pixels and gives what was consumed. */
fun interface DeltaConsumer {
    fun consume(delta: Float): Float
}

/** A scrollable state: scroll runs [block] with the state taken over at [priority]. */
interface ScrollTarget {
    suspend fun scroll(priority: MutatePriority, block: suspend DeltaConsumer.() -> Unit)
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
}

/** A fling behaviour: flings from [initialVelocity] through [scope] and gives the velocity left. */
interface SolBalance {
    suspend fun performFling(scope: DeltaConsumer, initialVelocity: Float): Float
}

/** A nested scroll scope: scrollBy(packed offset, source) gives the packed offset consumed. */
fun interface NestedScope {
    fun scrollBy(offset: Long, source: Int): Long
}
