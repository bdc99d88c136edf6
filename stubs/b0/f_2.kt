// Stand-in for R8-merged Compose flow collectors under the name b0.f_2: kind 2 tracks presses on a
// pressed-state holder (app.conversation.c1_2) in the tracker list; kind 14 keeps the latest value in the
// reference and in its state holder (v0.t7_2).
package b0

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class f_2(private val kind: Int, private val tracker: Any?, private val owner: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val presses = tracker as t.e0_2
                when (value) {
                    is PressInteraction.Press -> presses.add(value)
                    is PressInteraction.Release -> presses.remove(value.press)
                    is PressInteraction.Cancel -> presses.remove(value.press)
                }
                (owner as app.conversation.c1_2).pressed = presses.isNotEmpty()
            }
            14 -> {
                (tracker as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                (owner as v0.t7_2).latest = value
            }
            else -> throw IllegalArgumentException("f_2 kind $kind")
        }
    }
}
