// Stand-in for Compose material's AndroidRippleNode under the invented name app.proai.RippleNode: what
// SwitchingCollector kind 12 reads of it (the view it lives in, its container and host, bounds, radius,
// size, colour and alpha states, its state layer).
package app.proai

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import effects.RippleAlpha
import effects.RippleDrawer
import hosting.RippleContainer
import hosting.RippleHostView

class RippleColor(@JvmField val value: Long)

open class RippleNode(
    @JvmField val host: Any,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val colorState: State<RippleColor>,
    @JvmField val alphaState: State<RippleAlpha>,
    @JvmField val onInvalidate: () -> Unit,
) {
    @JvmField var rippleContainer: RippleContainer? = null
    @JvmField var rippleSize: Long = 0L
    @JvmField val rippleHost: MutableState<RippleHostView?> = mutableStateOf(null)
    @JvmField val stateLayer = RippleDrawer(alphaState, bounded)
}
