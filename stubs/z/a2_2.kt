// Stand-in for Jetpack Compose foundation's ScrollingLogic under R8's name z.a2_2: converts a float delta to a
// packed offset along its orientation and back (d), reverses a delta when the layout is reversed (g, h), and
// scrolls (a: scrollBy through its consumer, from the nested-scroll source j).
package z

import scroll.drag.DeltaConsumer
import scroll.drag.Orientation

class a2_2(
    private val consumer: DeltaConsumer,
    private val orientation: Orientation = Orientation.Vertical,
    private val reverse: Boolean = false,
) {
    /** The nested-scroll source of the current scroll (1 = user input). */
    @JvmField var j: Int = 1

    /** Its orientation as z.b1_2 (app.wallet5.ListIndexLambda kind 10). */
    val d: b1_2 get() = if (orientation == Orientation.Horizontal) b1_2.Horizontal else b1_2.Vertical

    fun d(delta: Float): Long =
        if (orientation == Orientation.Horizontal) geometry.Size.pack(delta, 0f) else geometry.Size.pack(0f, delta)

    fun d(offset: Long): Float =
        if (orientation == Orientation.Horizontal) geometry.Size.width(offset) else geometry.Size.height(offset)

    fun g(offset: Long): Long = h(offset)

    fun h(offset: Long): Long = if (reverse) geometry.Size.pack(-geometry.Size.width(offset), -geometry.Size.height(offset)) else offset

    companion object {
        /** Scrolls logic by the packed delta from source (mask: R8's defaults) and gives the packed offset consumed. */
        @JvmStatic
        fun a(logic: a2_2, source: Int, delta: Long, mask: Int): Long {
            logic.j = source
            return logic.d(logic.consumer.consume(logic.d(delta)))
        }
    }
}
