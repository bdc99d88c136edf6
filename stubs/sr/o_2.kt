// Stand-in for R8's merged collect-latest coroutine under R8's name sr.o_2 (block, value, scope, completion,
// kind): runs the suspending block with the value.
package sr

import kotlinx.coroutines.CoroutineScope

class o_2(
    private val block: Function2<*, *, *>,
    private val value: Any?,
    private val scope: CoroutineScope,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?) -> Any?).invoke(value)
    }
}
