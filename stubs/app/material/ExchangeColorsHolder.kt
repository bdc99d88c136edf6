// Stand-in for androidx.compose.material3.SliderColors (Jetpack Compose material3) under the invented
// name app.material.ExchangeColorsHolder: a slider's ten colours (kept as values; nothing is drawn).
package app.material

class ExchangeColorsHolder(
    @JvmField val thumbColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val disabledThumbColor: Long,
    @JvmField val disabledActiveTrackColor: Long,
    @JvmField val disabledActiveTickColor: Long,
    @JvmField val disabledInactiveTrackColor: Long,
    @JvmField val disabledInactiveTickColor: Long,
)
