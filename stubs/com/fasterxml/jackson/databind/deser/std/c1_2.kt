// Stand-in for an R8-renamed class of Compose material icons (filed by R8 under a Jackson
// package name; nothing of Jackson): its getters hand out the icons the screens draw.
package com.fasterxml.jackson.databind.deser.std

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

object c1_2 {
    /** Icons.Filled.Check (the tick of a selected row). */
    @JvmStatic fun g(): y1.e_2 = Icons.Filled.Check

    /** The fund password row's icon (a placeholder vector by name). */
    @JvmStatic fun j(): y1.e_2 = androidx.compose.material.icons.icon("Filled.Lock")

    /**
     * Jetpack Compose foundation's core text field (R8 filed it here too), as its restart lambda
     * app.ui.tasks.RenderInvoker calls it: a field node showing [buffer]'s text on [modifier], whose
     * edits go to [onValueChange].
     */
    @JvmStatic
    fun b(
        modifier: layout.LayoutModifier, state: app.ui.tasks.TaskViewModel, buffer: input.InputBuffer, enabled: Boolean,
        scroller: scrolling.ScrollHandler, singleLine: Boolean, interactions: interaction.InteractionEvents, alignment: layout.LayoutAlignment,
        options: input.InputPanel, decoration: layout.LayoutSlot, selection: input.InputRange, onValueChange: Function1<Any?, Unit>,
        composer: runtime.ComposeSession, changed: Int, changed1: Int, defaults: Int,
    ) = composestub.Lowered.field(composer, buffer.text, onValueChange, modifier, enabled, null, null)

    /** Icons.Outlined.Casino once built (PredictionTab fills it). */
    @JvmField var e: vector.ImageVector? = null
}
