// Stand-in for Jetpack Compose animation's enter/exit transition data under R8's package v:
// t0 = TransitionData (fade, slide, size change, scale, effects; the last argument is the defaults
// mask), r0 = Slide (offset function and spec), i0_2/j0_2 = EnterTransitionImpl/ExitTransitionImpl,
// d0_2.a = the default spring spec. The stand-in renderer shows content without frames.
package v

class t0(val fade: Any?, val slide: Any?, val changeSize: Any?, val scale: Any?, val effects: Any?, val defaults: Int) {
    /** hold (ExitTransition.KeepUntilTransitionsFinished): none of these transitions holds. */
    @JvmField val d: Boolean = false
}

class r0(val slideOffset: (Any?) -> Any?, val animationSpec: Any?)

class i0_2(data: t0) : androidx.compose.animation.EnterTransition(data)

class j0_2(@JvmField val a: t0) : androidx.compose.animation.ExitTransition(a)

object d0_2 {
    @JvmField val a: Any = androidx.compose.animation.core.spring<Any?>()
}
