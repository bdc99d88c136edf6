// Stand-in for androidx.compose.material3.Slider in lowered form (Jetpack Compose material3) under the
// invented name app.material.ComposeContentLambdaHolder: slider(value, onValueChange, modifier, enabled,
// valueRange, steps, colors, interactionSource, composer, flags) hands on to the stand-in's Slider.
package app.material

import androidx.compose.material3.Slider
import androidx.compose.ui.Modifier

object ComposeContentLambdaHolder {
    @JvmStatic
    fun slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
               steps: Int, colors: ExchangeColorsHolder?, interactionSource: Any?, composer: Any?, changed: Int) {
        Slider(value, onValueChange, modifier ?: Modifier, enabled, valueRange, steps)
    }
}
