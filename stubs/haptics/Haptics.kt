// Stand-in for Jetpack Compose ui's HapticFeedback under the invented name haptics.Haptics: perform(type)
// asks the device for haptic feedback; the device's vibrator is not rebuilt, so it only counts requests.
package haptics

open class Haptics {
    var performed = 0
        private set

    open fun perform(type: Int) {
        performed++
    }
}
