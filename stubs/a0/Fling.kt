// Stand-ins for Jetpack Compose foundation's fling under R8's names in a0: b_2 the FlingBehavior (c performs a
// fling from a scroll scope with a velocity), g_2 the continuation it runs on, a_2 its result (the velocity
// left), l_2.a the decay animation that runs it (here: the velocity is consumed at once, the offset scrolled by
// the whole distance the decay spec gives).
package a0

interface g_2

class a_2(@JvmField val offset: Float, @JvmField val velocity: Float)

interface b_2 {
    fun c(scope: scroll.drag.i1_2, offset: Float, velocity: Float, onProgress: kk.l_2, continuation: g_2): Any?
}

object l_2 {
    @JvmStatic
    fun a(scope: scroll.drag.i1_2, offset: Float, animation: Any?, spec: app.wallet3.u_2, onProgress: kk.l_2, continuation: g_2): Any? {
        val velocity = (animation as? FloatArray)?.getOrNull(1) ?: 0f
        val distance = spec.targetDistance(velocity)
        val consumed = scope.scrollBy(distance)
        onProgress.invoke(consumed)
        return a_2(offset + consumed, 0f)
    }
}
