/*
 * Draws text selection handles over composable content. Mode 0 re-enters handlesOverlay with the
 * captured state and content, acting as a restart lambda. Mode 1 runs the content and then, when
 * the selection is enabled, visible and non-empty, emits a start handle and an end handle. Each
 * handle remembers a drag observer, a position callback and a pointer handler in the composer's
 * slot table, so the order of these remembered reads must stay fixed.
 */
package app.conversation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import app.support.ComposableLambda
import app.support.ComposerConstants
import app.support.DragPointerHandler
import app.support.HandleDragObserver
import app.support.HandleOffsetProvider
import app.support.HandlePositionProvider
import app.support.SelectionState

/**
 * Mode 0 restarts the handles overlay; any other mode draws the content and then
 * the start and end selection handles.
 */
class SelectionHandleContent private constructor(
    val mode: Int,
    val content: ComposableLambda,
    val selectionState: SelectionState
) : (Composer, Int) -> Unit {

    constructor(content: ComposableLambda, selectionState: SelectionState) : this(1, content, selectionState)

    // The trailing argument is not used.
    constructor(selectionState: SelectionState, content: ComposableLambda, flags: Int) : this(0, content, selectionState)

    override fun invoke(composer: Composer, intValue: Int) {
        if (mode == 0) {
            // The changed flags come from a fixed value, not from intValue, which mode 0 ignores.
            val t = updateChangedFlags(49)
            ChatMessage3.handlesOverlay(selectionState, content, composer, t)
            return
        }
        // When the low two bits of intValue equal 2 (for example intValue 2), the body may be
        // skipped if the composer allows it; with intValue 3 the first argument is true and the
        // body runs.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
            content.invoke(composer, 0)
            val state = selectionState
            // The disabled and hidden states use the same empty group key as an empty selection,
            // so the slot layout is identical for every case without handles.
            if (state.isEnabled() && state.handlesVisible.value as Boolean) {
                val sel = state.currentSelection()
                // A null selection, or one whose start equals its end, draws no handles.
                if (sel?.let { it.start != it.end } ?: false) {
                    composer.startReplaceGroup(-881553831)
                    // The selection is read again here; a null result still opens and closes a
                    // group, so the slot table keeps the same shape across compositions.
                    val s1 = state.currentSelection()
                    if (s1 == null) {
                        composer.startReplaceGroup(-881514989)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-881514988)
                        composer.startReplaceGroup(1495586214)
                        // true stands for the start anchor and false for the end, so the loop
                        // emits two handles in that order.
                        val list = listOf(true, false)
                        val size = list.size
                        for (i in 0 until size) {
                            val booleanValue = list[i]
                            val handleChanged = composer.changed(booleanValue)
                            var rememberedHandle = composer.rememberedValue()
                            // The flag at this position is the same on every pass because the list
                            // is fixed, so after the first composition the remembered observer is
                            // reused.
                            if (handleChanged || rememberedHandle === Composer.Empty) {
                                rememberedHandle = HandleDragObserver(booleanValue, state)
                                composer.updateRememberedValue(rememberedHandle)
                            }
                            val handle = rememberedHandle as DragObserver
                            val callbackChanged = composer.changed(booleanValue)
                            var rememberedCallback = composer.rememberedValue()
                            if (callbackChanged || rememberedCallback === Composer.Empty) {
                                // Index 0 serves the start handle and 1 the end handle.
                                rememberedCallback = if (booleanValue) HandlePositionProvider(state, 0) else HandlePositionProvider(state, 1)
                                composer.updateRememberedValue(rememberedCallback)
                            }
                            val handleCallback = rememberedCallback as () -> Any?
                            val offset = if (booleanValue) s1.start.direction else s1.end.direction
                            // f becomes the line height at the anchor's character offset, taken
                            // from the selectable's text layout; it stays 0f if the selection, its
                            // selectable or the layout is null.
                            var f = 0.0f
                            val s3 = state.currentSelection()
                            if (s3 != null) {
                                val r = if (booleanValue) s3.start else s3.end
                                val o = state.selectableFor(r)
                                if (o != null) {
                                    val b = r.offset
                                    val i0 = o.layoutProvider.invoke()
                                    if (i0 != null) {
                                        f = ChatMessage3.lineHeightAt(i0, b)
                                    }
                                }
                            }
                            val offsetProvider = HandleOffsetProvider(handleCallback)
                            val crossed = s1.crossed
                            val handlerChanged = composer.changed(handle)
                            var rememberedHandler = composer.rememberedValue()
                            // The pointer handler is tied to the observer instance, so a new
                            // observer also yields a new handler.
                            if (handlerChanged || rememberedHandler === Composer.Empty) {
                                rememberedHandler = DragPointerHandler(handle, 0)
                                composer.updateRememberedValue(rememberedHandler)
                            }
                            val pointerHandler = rememberedHandler as PointerInputEventHandler
                            // pointerInput is keyed on the observer, so its input handling
                            // restarts whenever the observer changes.
                            ComposerConstants.selectionHandle(
                                offsetProvider,
                                booleanValue,
                                offset,
                                crossed,
                                0L,
                                f,
                                Modifier.pointerInput(handle, pointerHandler),
                                composer,
                                0
                            )
                        }
                        // Closes the loop group and then the non-null selection group, in the
                        // reverse order of opening.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-879541497)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-879541497)
                composer.endReplaceGroup()
            }
        } else {
            // A skipped composition keeps its previous output for this group.
            composer.skipToGroupEnd()
        }
    }
}
