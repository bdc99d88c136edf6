// Stand-in for androidx.compose.ui.focus (Jetpack Compose ui): focus manager and requesters (no
// focus is tracked by the stand-in renderer).
@file:JvmName("FocusKt")
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import composestub.Mods

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Any?): Boolean
}
object FocusManagerImpl : q1.i_2 {
    override fun clearFocus(force: Boolean) {}
    override fun moveFocus(focusDirection: Any?) = false
}
/**
 * Moves no focus; freeFocus and captureFocus always return true, where Compose reports whether the
 * change succeeded.
 */
class FocusRequester {
    fun requestFocus() {}
    fun freeFocus(): Boolean = true
    fun captureFocus(): Boolean = true
}
interface FocusState { val isFocused: Boolean; val hasFocus: Boolean }
fun Modifier.focusRequester(focusRequester: FocusRequester): l1.o_2 = Mods.mark(this, "focusRequester")
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): l1.o_2 = Mods.mark(this, "onFocusChanged")
fun Modifier.focusable(enabled: Boolean = true): l1.o_2 = Mods.mark(this, "focusable")
