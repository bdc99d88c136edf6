// Stand-ins for Jetpack Compose ui's key input under the invented package input: the wrapped platform
// key event, and KeyEvents.getType (2 key down, 1 key up, 0 unknown).
package input

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent)

object KeyEvents {
    @JvmStatic
    fun getType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
