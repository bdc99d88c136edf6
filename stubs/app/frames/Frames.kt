// Stand-ins for Jetpack Compose's frame-loop context elements under the invented package
// app.frames: FrameGuard (an element under which frames must not be requested) and FrameScale
// (MotionDurationScale: the factor animations scale their durations by; 0 pauses them).
package app.frames

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class FrameGuard : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FrameGuard>
    override val key: CoroutineContext.Key<*> get() = Key
}

class FrameScale(val scaleFactor: Float) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FrameScale>
    override val key: CoroutineContext.Key<*> get() = Key
}

/** The scope's animation duration scale: its FrameScale element's factor, 1 without one. */
fun frameScaleOf(scope: CoroutineScope): Float = scope.coroutineContext[FrameScale]?.scaleFactor ?: 1f
