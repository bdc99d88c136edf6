/*
 * Holds the settings for one draggable scroll axis and turns drag and fling input into scrolls on
 * scrollableState. Offsets are packed Longs with x in the high 32 bits and y in the low 32 bits.
 * axisComponent and toAxisOffset convert between that packed form and a single float, and the
 * reverse helpers flip the sign when reverseDirection is set. dragBy runs its work through
 * mutateScroll, so scrollableState.scroll applies the priority. dispatchFling gives an attached
 * nested-scroll ancestor a turn before and after the local consumer.
 */
package scroll.drag

import androidx.compose.foundation.gestures.a_2
import app.keypress.ItemSpacing
import app.keypress.ScrollPriority
import app.proai.DispatchingLambda
import callbacks.IndexedCallback
import data.widget.Offsets
import kotlin.jvm.internal.Ref
import nested.ScrollDispatcher
import nested.ScrollNode
import nodes.NodeTree
import units.VelocityValue

class ScrollDragState(
    var scrollableState: ScrollTarget,
    var overscrollEffect: ItemSpacing?,
    var flingBehavior: SolBalance,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollNode: ScrollDispatcher,
    val mutatorMutex: DispatchingLambda
) {
    /**
     * dragBy sets this for the length of its mutateScroll call.
     */
    var isAnimating: Boolean = false
    var dragPhase: Int = 1
    var deltaTransformer: DeltaConsumer = a_2.a
    val dragDelegate: CountdownInfo = CountdownInfo(this)
    val deltaHandler: IndexedCallback = IndexedCallback(15, this)

    /**
     * When reverseDirection is true the sign flips, so 5f becomes -5f; applying it twice gives
     * back the input.
     */
    fun reverseDelta(delta: Float): Float {
        return if (this.reverseDirection) delta * -1 else delta
    }

    fun reverseOffset(offset: Long): Long {
        // Applies the same flip to a packed offset by scaling both axes by -1 through
        // Offsets.times.
        return if (this.reverseDirection) Offsets.times(-1.0f, offset) else offset
    }

    /**
     * Wraps block in a ScrollStateBlock bound to this state and passes it to
     * scrollableState.scroll with the given priority.
     */
    suspend fun mutateScroll(priority: ScrollPriority, block: Function2<*, *, *>) {
        scrollableState.scroll(priority, ScrollStateBlock(this, block, null, 4))
    }

    // Reads the x (high 32 bits) or y (low 32 bits) float of a packed offset, depending on orientation.
    fun axisComponent(offset: Long): Float {
        return Float.fromBits(((if (this.orientation === Orientation.Horizontal) offset shr 32 else offset and 4294967295L).toInt()))
    }

    // Packs a single-axis delta into an offset, leaving the other axis at zero.
    fun toAxisOffset(delta: Float): Long {
        // A zero delta returns 0L early, which equals packing two 0f values, because 0f has all
        // bits clear.
        if (delta == 0.0f) {
            return 0
        }
        // For example, a horizontal delta of 3f puts the bits of 3f in the high half and leaves
        // the low half zero.
        return if (this.orientation === Orientation.Horizontal) {
            (delta.toRawBits().toLong()) shl 32 or ((0.0f.toRawBits().toLong()) and 4294967295L)
        } else {
            ((0.0f.toRawBits().toLong()) shl 32) or ((delta.toRawBits().toLong()) and 4294967295L)
        }
    }

    suspend fun dragBy(available: Long): VelocityValue {
        // remaining starts as the full available offset and is passed to DragScrollBlock, so
        // whatever the block leaves in it is what dragBy returns.
        val remaining = Ref.LongRef().apply {
            this.element = available }
        isAnimating = true
        val block = DragScrollBlock(this, remaining, available, null)
        mutateScroll(ScrollPriority.Default, block)
        isAnimating = false
        return VelocityValue(remaining.element)
    }

    suspend fun performFling(velocity: Long, skipFling: Boolean) {
        // When skipFling is set, nothing runs, not even the overscroll effect.
        if (skipFling) {
            return
        }
        // The orientation mask is 1 for horizontal and 2 otherwise, the same mapping that
        // dispatchFling uses.
        val axisVelocity = VelocityValue.copyDefault(velocity, 0.0f, 0.0f, if (this.orientation === Orientation.Horizontal) 1 else 2)
        val flingBlock = FlingBlock(this, null)
        val effect = this.overscrollEffect
        // The overscroll effect is used only when it is present and the content can scroll in at
        // least one direction; otherwise the velocity goes straight to the fling block.
        if (effect != null && (this.scrollableState.canScrollForward() || this.scrollableState.canScrollBackward())) {
            effect.applyFling(axisVelocity, flingBlock)
        } else {
            flingBlock.invoke(axisVelocity)
        }
    }

    companion object {
        // Lets the nested scroll parent consume before and after this state scrolls; returns the total consumed.
        @JvmStatic
        fun dispatchFling(state: ScrollDragState, consumer: DeltaConsumer, delta: Long, source: Int): Long {
            val node = state.nestedScrollNode.node
            // A missing or detached node means no parent, so nothing is pre-consumed.
            val parent = if (node != null && node.isAttached) NodeTree.findAncestor(node) as ScrollNode? else null
            val preConsumed = if (parent != null) parent.preScroll(source, delta) else 0L
            val available = Offsets.minus(delta, preConsumed)
            val axisMask = if (state.orientation === Orientation.Horizontal) 1 else 2
            // The offset is reversed before the axis float is read, and the consumed float is
            // packed and reversed back, so consumed ends up in the caller's direction. For
            // example, with a horizontal axis, reverseDirection set and x=6, the consumer sees -6,
            // and a return of -6 gives consumed x=6.
            val consumed = state.reverseOffset(
                state.toAxisOffset(
                    consumer.consume(state.axisComponent(state.reverseOffset(Offsets.copyDefault(available, 0.0f, axisMask))))
                )
            )
            val left = Offsets.minus(available, consumed)
            // The ancestor is looked up again instead of reused, so the post pass reflects
            // attachment after the consumer ran.
            val postNode = state.nestedScrollNode.node
            val postParent = if (postNode != null && postNode.isAttached) NodeTree.findAncestor(postNode) as ScrollNode? else null
            val postConsumed = if (postParent != null) postParent.postScroll(source, consumed, left) else 0L
            // For example, delta x=10: the parent pre-consumes 4, the consumer takes 5, leaving 1;
            // if the parent post-consumes that 1, the total is x=10.
            return Offsets.plus(Offsets.plus(preConsumed, consumed), postConsumed)
        }
    }
}
