// Stand-in for material3's SheetState as its saver restores it (skipPartiallyExpanded, density, the saved
// value, confirmValueChange) under R8's name v0.y4_2: the stand-in's SheetState with the restored value
// kept beside it (the stand-in's sheet has no anchors to settle at); a = skipPartiallyExpanded, b.h its current value.
package v0

import androidx.compose.material3.SheetState

class y4_2(skipPartiallyExpanded: Boolean, density: g3.c_2?, initialValue: z4_2?, confirmValueChange: ((Any?) -> Any?)?) {
    @JvmField val state = SheetState(skipPartiallyExpanded)
    @JvmField val value: z4_2? = initialValue

    /** skipPartiallyExpanded. */
    @JvmField val a: Boolean = skipPartiallyExpanded

    /** Its anchored-draggable state: h is the sheet's current value, as a derived state. */
    class Draggable(private val sheet: SheetState) {
        @JvmField val h: z0.b0_2<Any?> = object : z0.b0_2<Any?> {
            override val value: Any? get() = sheet.currentValue
        }
    }

    @JvmField val b = Draggable(state)
}
