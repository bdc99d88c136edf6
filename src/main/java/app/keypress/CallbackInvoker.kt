/*
 * Adapts a KeyRepeatController's handlers to a Position callback: mode 0 runs the long-press
 * handler and then haptic feedback, and every other mode runs onClick.
 */
package app.keypress

import geometry.Position
import haptics.Haptics
import node.SemanticsUtils
import app.lambda.LocalKeys

class CallbackInvoker(
    val owner: KeyRepeatController,
    val mode: Int,
) : Function1<Position, Unit> {
    override fun invoke(event: Position) {
        when (mode) {
            0 -> {
                owner.onRelease?.invoke()

                // Haptics play only when enabled, but onRelease runs either way.
                if (owner.enabled) {
                    (SemanticsUtils.currentValueOf(owner, LocalKeys.hapticFeedback) as Haptics)
                        .perform(0)
                }
            }

            else -> {
                if (owner.clickEnabled) {
                    owner.onClick.invoke()
                }
            }
        }
    }
}
