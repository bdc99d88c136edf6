// Stand-in for androidx.compose.runtime.withFrameNanos (Jetpack Compose runtime): the stand-in
// renderer has no display frames, so the next frame comes after a frame's time (16 ms) and is
// stamped with System.nanoTime.
package androidx.compose.runtime

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    kotlinx.coroutines.delay(16L)
    return onFrame(System.nanoTime())
}
