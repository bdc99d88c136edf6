// Stand-in for an R8-merged Compose foundation coroutine block under the name x.b_2: kind 0 cancels a
// clickable node's pending press (its Cancel interaction into the node's interaction source).
package x

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class b_2(private val node: d_2, private val press: b0.l_2, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        node.I0?.tryEmit(b0.k_2(press))
        return Unit
    }
}
