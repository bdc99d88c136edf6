// Stand-ins for Jetpack Compose ui's accessibility scroll parts under R8's names in app.lambda: t2_2
// ScrollObservationScope (W = the semantics node id, b0/c0 = its horizontal/vertical scroll ranges, Z/a0 = the
// values last reported), v2_2 SemanticsNodeWithAdjustedBounds (a = the node, its c = the layout node; b = its
// bounds), e1_2 UriHandler (a = openUri).
package app.lambda

import android.graphics.Rect

class t2_2(
    @JvmField val W: Int,
    @JvmField val b0: AxisRange?,
    @JvmField val c0: AxisRange?,
) {
    @JvmField var Z: Float? = null
    @JvmField var a0: Float? = null

    /** A scroll axis range: a = the current value, as a function. */
    class AxisRange(@JvmField val a: kk.a_2)
}

class v2_2(@JvmField val a: Node?, @JvmField val b: Rect) {
    class Node(@JvmField val c: j2.h0_2?)
}

fun interface e1_2 {
    fun a(uri: String)
}
