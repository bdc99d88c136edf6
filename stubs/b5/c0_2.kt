// Stand-in for navigation-compose's predictive-back seek coroutine under R8's name b5.c0_2 (progress, the
// transition state, the entry going back to, completion): seeks the transition to the back progress.
package b5

import kotlinx.coroutines.CoroutineScope

class c0_2(
    private val progress: Float,
    private val transition: w.z0_2,
    private val entry: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transition.seekTo(progress, entry)
    }
}
