// Stand-in for Jetpack Compose foundation's overlay sync coroutine under the invented name
// effects.PreviewSyncLambda (TaskLambda kind 6): it shows the preview's current value on the
// coordinator.
package effects

import kotlinx.coroutines.CoroutineScope

class PreviewSyncLambda(
    private val preview: runtime.DerivedValue,
    private val coordinator: overlays.OverlayCoordinator,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.shown = preview.value
    }
}
