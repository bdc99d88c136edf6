// Stand-in for Jetpack Compose foundation's AbstractClickableNode under the invented name
// app.keypress.ItemHolder: a clickable modifier node — its interaction source (events), indication
// (chains), whether clicks are enabled, its click callbacks, and the hooks a clickable node overrides
// (semantics, pointer input, key events, reset). pressAt is its press handler: a press at the position,
// then its release, into the interaction source.
package app.keypress

import android.view.KeyEvent
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import app.chat.collect.EventEmitter

abstract class ItemHolder(
    val events: EventEmitter,
    val chains: DefaultChains,
    clickable: Boolean,
    val onLongClick: (() -> Unit)?,
    val onMiddleClick: (() -> Unit)?,
    var onClick: () -> Unit,
) : modifier.BaseNode() {
    var clickEnabled: Boolean = clickable

    open fun onNodeReset() {}

    open fun applySemantics(semantics: semantics.SemanticsReceiver) {}

    open suspend fun handleInteraction(scope: input.PointerScope) {}

    open fun onKeyDown(event: KeyEvent): Boolean = false

    open fun onKeyUp(event: KeyEvent) {}

    suspend fun pressAt(position: geometry.Position) {
        val press = PressInteraction.Press(
            Offset(geometry.Size.width(position.packedValue), geometry.Size.height(position.packedValue))
        )
        events.emit(press)
        events.emit(PressInteraction.Release(press))
    }
}

/** Jetpack Compose foundation's indication node factory, as a clickable node holds it. */
open class DefaultChains

/** A key's pending click (CombinedClickableNode's DoubleKeyClickState): the job that waits for it. */
class KeyClickState(val job: kotlinx.coroutines.Job)

/** R8's merged press-handler coroutine (owner, completion, kind): kind 1 is a clickable node's onPress. */
class ExchangeUiState(
    private val owner: ItemHolder,
    private val completion: Any?,
    private val kind: Int,
) : suspend (geometry.Position) -> Unit {
    override suspend fun invoke(position: geometry.Position) {
        if (owner.clickEnabled) owner.pressAt(position)
    }
}
