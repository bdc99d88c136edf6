// Stand-in for Kotlin's Double.roundToInt under the invented name numbers.ChatStateFactory.round.
package numbers

import kotlin.math.roundToInt

object ChatStateFactory {
    @JvmStatic fun round(value: Double): Int = value.roundToInt()
}
