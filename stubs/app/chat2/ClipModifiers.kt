// Stand-in for Jetpack Compose ui's ClipKt (Modifier.clip) under the invented name app.chat2.ClipModifiers
// (as app.chat2.ClipDefaults): clip(modifier, shape) hands on to the stand-in's Modifier.clip.
package app.chat2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): l1.o_2 = modifier.clip(shape)
}
