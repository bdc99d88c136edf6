// Stand-in for androidx.compose.ui.input.key.KeyEvent (Jetpack Compose ui): the Android key event
// it wraps (nativeKeyEvent).
package androidx.compose.ui.input.key

class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)
