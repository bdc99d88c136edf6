// Stand-in for Compose animation's rememberSplineBasedDecay under R8's name v.s0: a(composer) = the
// decay spec (the stand-in animates nothing; one shared spec).
package v

object s0 {
    private val spec = Any()
    @JvmStatic fun a(composer: Any?): Any = spec
}
