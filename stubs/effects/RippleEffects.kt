// Stand-in for Compose material's ripple internals under invented names: effects.RippleDrawer (the
// StateLayer that shows hover, focus and drag interactions; it keeps the one shown last),
// effects.RippleAlpha (the ripple's alpha per interaction) and effects.EffectBlock (R8's merged
// suspend block; kind 5 animates an animation.ChatFlowHolder to its target).
package effects

import androidx.compose.foundation.interaction.Interaction
import animation.ChatFlowHolder
import geometry.Timestamped
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RippleAlpha(@JvmField val pressedAlpha: Float)

class RippleDrawer(@JvmField val rippleAlpha: Any?, @JvmField val bounded: Boolean) {
    var current: Interaction? = null
        private set

    fun handleEvent(event: Interaction, scope: CoroutineScope) {
        current = event
    }
}

class EffectBlock(
    private val owner: Any?,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> (owner as ChatFlowHolder).animateTo(Timestamped(target))
            else -> throw IllegalStateException("EffectBlock kind $kind")
        }
    }
}
