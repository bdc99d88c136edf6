package app.ui.focus

import androidx.compose.runtime.mutableStateOf

/** Whether a screen's input holds the focus; [release] gives it up (a keyboard action's end). */
class FocusController {
    val focused = mutableStateOf(false)

    companion object {
        @JvmStatic
        fun release(controller: FocusController) {
            controller.focused.value = false
        }
    }
}
