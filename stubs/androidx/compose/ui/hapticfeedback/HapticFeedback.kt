// Stand-in for androidx.compose.ui.hapticfeedback (Jetpack Compose ui): the haptic feedback a
// composable asks the device for; the device's vibrator is not rebuilt, so a request does nothing.
package androidx.compose.ui.hapticfeedback

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

class HapticFeedbackType private constructor(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
    }
}
