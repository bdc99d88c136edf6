// Stand-in for a Jetpack Compose animation's per-frame callback under the invented name
// app.wallet3.FrameTicker: onFrame advances the animation held in the state to the frame's time
// and gives the duration scale it ran with (0 when paused).
package app.wallet3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun interface FrameTicker {
    fun onFrame(frameTimeNanos: Long, state: MutableState<*>, scope: CoroutineScope): Float
}
