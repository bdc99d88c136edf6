// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui): named alignments only (the
// stand-in renderer does no layout). The one alignment class is l1.c_2, which also carries R8's names.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical
    companion object {
        @JvmField val TopStart: Alignment = l1.c_2.b0
        @JvmField val TopCenter: Alignment = l1.c_2.W
        @JvmField val TopEnd: Alignment = l1.c_2("TopEnd")
        @JvmField val CenterStart: Alignment = l1.c_2.a0
        @JvmField val Center: Alignment = l1.c_2.g0
        @JvmField val CenterEnd: Alignment = l1.c_2("CenterEnd")
        @JvmField val BottomStart: Alignment = l1.c_2("BottomStart")
        @JvmField val BottomCenter: Alignment = l1.c_2.c0
        @JvmField val BottomEnd: Alignment = l1.c_2("BottomEnd")
        @JvmField val Top: Vertical = l1.c_2("Top")
        @JvmField val CenterVertically: Vertical = l1.c_2.h0
        @JvmField val Bottom: Vertical = l1.c_2.t0
        @JvmField val Start: Horizontal = l1.c_2.F0
        @JvmField val CenterHorizontally: Horizontal = l1.c_2.A0
        @JvmField val End: Horizontal = l1.c_2.G0
        // R8's letters for the same constants (as l1.c_2 names them)
        @JvmField val b0: Alignment = TopStart
        @JvmField val F0: Horizontal = Start
        @JvmField val h0: Vertical = CenterVertically
    }
}
