// Stand-in for a merged Jetpack Compose foundation coroutine that R8 filed under rtc.LaunchTask: kind
// 18 follows the text toolbar's anchor view on each frame while its session is the active one.
package rtc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class LaunchTask(
    private val holder: toolbar.SessionHolder,
    private val tracker: toolbar.ViewTracker,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            tracker.update()
            kotlinx.coroutines.delay(16)
        } while (scope.isActive && holder.active != null)
    }
}
