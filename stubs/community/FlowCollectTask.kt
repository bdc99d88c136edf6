// Stand-in for a merged coroutine of lifecycle-runtime-compose (collectAsStateWithLifecycle's
// producer) that R8 filed under community.FlowCollectTask: kind 2 collects the flow into the
// producer's value, in the given context unless it is empty.
package community

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowCollectTask(
    private val context: CoroutineContext,
    private val flow: Flow<*>,
    private val producer: runtime.ProducerValueScope,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (context == EmptyCoroutineContext) {
            flow.collect { producer.value = it }
        } else {
            withContext(context) { flow.collect { producer.value = it } }
        }
    }
}
