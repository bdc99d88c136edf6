/*
 * Gives reflective property access to the Ctrl state: get unwraps a Compose KeyEvent to its
 * Android event and returns isCtrlPressed, boxed as Any.
 */
package app.conversation

import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.PropertyReference1Impl

/** Property reference reading whether Ctrl is held for a key event. */
class CtrlPressedReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(
    owner,
    name,
    signature,
    flags
) {
    /**
     * The receiver must be a non-null KeyEvent; a null or any other type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KeyEvent).nativeKeyEvent.isCtrlPressed
    }

    companion object {
        @JvmField
        val KIND: Int = 0

        init {
            CtrlPressedReference(
                Class.forName("androidx.compose.ui.input.key.KeyEvent_androidKt"),
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1
            )
        }
    }
}
