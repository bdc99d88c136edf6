// Stand-ins for Jetpack Compose foundation's text field input under invented names in the package text: a
// field's input state (InputSession: whether it is active, its edit callbacks, its running session) and the
// DisposableEffect result of starting one (SessionDisposer: the field's onDispose, which has nothing to undo).
package text

import androidx.compose.runtime.DisposableEffectResult

class InputSession(var active: Boolean, val callbacks: Any?, val onEdit: Any?, val onImeAction: Any?) {
    var session: input.ActiveSession? = null

    fun isActive(): Boolean = active
}

class SessionDisposer : DisposableEffectResult {
    override fun dispose() {}
}
