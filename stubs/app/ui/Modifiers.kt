// Stand-in for Jetpack Compose ui's ClipKt (Modifier.clip) under the invented name app.ui.Modifiers:
// clipTo(modifier, shape) hands on to the stand-in's Modifier.clip.
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Modifiers {
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): l1.o_2 = modifier.clip(shape)
}
