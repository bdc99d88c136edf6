/*
 * Holds every argument of one composable call so that the runtime can run it again with a new
 * session. `invoke` passes the stored values, in their stored order, plus the given session to
 * `c1_2.b`.
 */
package app.ui.tasks

import com.fasterxml.jackson.databind.deser.std.c1_2
import input.InputBuffer
import input.InputPanel
import input.InputRange
import interaction.InteractionEvents
import kotlin.jvm.internal.Lambda
import layout.LayoutAlignment
import layout.LayoutModifier
import layout.LayoutSlot
import runtime.ChangeFlags
import runtime.ComposeSession
import scrolling.ScrollHandler

class RenderInvoker(
  @JvmField val visuals: LayoutModifier,
  @JvmField val source: TaskViewModel,
  @JvmField val buffers: InputBuffer,
  @JvmField val bindings: Boolean,
  @JvmField val service: ScrollHandler,
  @JvmField val flags: Boolean,
  @JvmField val events: InteractionEvents,
  @JvmField val scopeCtx: LayoutAlignment,
  @JvmField val panel: InputPanel,
  @JvmField val popupContent: LayoutSlot,
  @JvmField val popupVisibleRange: InputRange,
  @JvmField val callback: Function1<Any?, Unit>,
  @JvmField val changedFlags: Int,
  @JvmField val changedFlags1: Int,
  @JvmField val disableAccessibility: Int,
) : Lambda<Unit>(2), Function2<ComposeSession, Int, Unit> {
  override fun invoke(snapshot: ComposeSession, i: Int) {
    // Bit 0 is set in the first changed-flags word before `ChangeFlags.update`, while the second
    // word goes through `update` unchanged. `disableAccessibility` is passed on as stored.
    c1_2.b(
      visuals,
      source,
      buffers,
      bindings,
      service,
      flags,
      events,
      scopeCtx,
      panel,
      popupContent,
      popupVisibleRange,
      callback,
      snapshot,
      ChangeFlags.update(changedFlags or 1),
      ChangeFlags.update(changedFlags1),
      disableAccessibility,
    )
  }
}
