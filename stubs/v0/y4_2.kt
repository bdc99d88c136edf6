// Stand-in for material3's SheetState as its saver restores it (skipPartiallyExpanded, density, the saved
// value, confirmValueChange) under R8's name v0.y4_2: the stand-in's SheetState with the restored value
// kept beside it (the stand-in's sheet has no anchors to settle at).
package v0

import androidx.compose.material3.SheetState

class y4_2(skipPartiallyExpanded: Boolean, density: g3.c_2?, initialValue: z4_2?, confirmValueChange: ((Any?) -> Any?)?) {
    @JvmField val state = SheetState(skipPartiallyExpanded)
    @JvmField val value: z4_2? = initialValue
}
