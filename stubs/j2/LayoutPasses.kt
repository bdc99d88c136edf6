// Stand-ins for Jetpack Compose ui's layout passes under R8's names in j2 (the stand-in renderer measures no
// layout nodes, so these only keep the values the passes read and write):
// o0_2 LookaheadDelegate (e0 = placed under the lookahead's own frame of reference), n0_2 LookaheadLayoutCoordinates
// over one, q1_2 a placed-callback node (W.c() = its onPlaced callback, null when none), f0_2 UsageByParent,
// l0_2 LayoutNodeLayoutDelegate (a = its layout node, q = its measure pass, h = the children that read
// coordinates during placement), s0 MeasurePassDelegate (e0/f0 = previous/current place order, g0 = how the
// parent uses it, J0 = its alignment lines (d = used during the parent's layout, e = the previous pass's d),
// D() = its outer coordinator, u0 = markSubtreeAsNotPlaced), p0_2 InnerNodeCoordinator (C0() = its measure
// result, whose b() places the children).
package j2

open class o0_2 {
    @JvmField var e0: Boolean = false
}

class n0_2(@JvmField val a: o0_2)

class q1_2 {
    @JvmField val W = Callbacks()

    class Callbacks {
        @JvmField var onPlaced: ((Any?) -> Any?)? = null

        fun c(): ((Any?) -> Any?)? = onPlaced
    }
}

enum class f0_2 { InMeasureBlock, InLayoutBlock, NotUsed }

class l0_2(@JvmField val a: h0_2) {
    @JvmField var h: Int = 0
    @JvmField val q = s0(this)
}

class s0(@JvmField val c0: l0_2) {
    @JvmField var e0: Int = Int.MAX_VALUE
    @JvmField var f0: Int = Int.MAX_VALUE
    @JvmField var g0: f0_2 = f0_2.NotUsed
    @JvmField val J0 = Lines()
    @JvmField var placed: Boolean = false

    class Lines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }

    fun D(): e1_2 = c0.a.coordinator

    fun u0(inLookahead: Boolean) {
        placed = false
        for (child in c0.a.o()) (child as h0_2).Y0.q.u0(inLookahead)
    }
}

open class p0_2(layoutNode: h0_2) : e1_2(layoutNode) {
    @JvmField var measureResult: Result = Result {}

    fun interface Result {
        fun b()
    }

    fun C0(): Result = measureResult
}
