// Stand-ins for merged Jetpack Compose lambdas that R8 filed under the package nav: ApplyObserver kind
// 26 (a recomposer's global-snapshot apply observer: records the applied changes) and NodeTask kind
// 24 (one scroll step of a bring-into-view animation: scrolls by the delta while the job is active).
package nav

class ApplyObserver(private val kind: Int, private val driver: runtime.CompositionDriver) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        driver.recordApplied(changed)
        synchronized(driver.lock) { driver.updateState() }
        return Unit
    }
}

class NodeTask(
    private val node: gestures.ScrollNode,
    private val job: kotlinx.coroutines.Job,
    private val scope: gestures.ScrollEnv,
    private val kind: Int,
) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        if (!job.isActive) return 0f
        val consumed = scope.scrollBy(delta)
        node.viewportStart += consumed
        return consumed
    }
}
