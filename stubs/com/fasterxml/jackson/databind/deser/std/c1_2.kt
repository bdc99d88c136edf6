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

    /** Icons.Outlined.Casino once built (PredictionTab fills it). */
    @JvmField var e: vector.ImageVector? = null
}
