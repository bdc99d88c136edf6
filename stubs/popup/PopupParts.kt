// Stand-ins for Jetpack Compose ui's popup internals under the invented package popup: a popup layout
// whose position comes from its position provider and its anchor, and the effect result a popup's
// DisposableEffect returns.
package popup

fun interface PositionProvider {
    /** The popup's top-left corner for the anchor's bounds. */
    fun calculatePosition(anchor: android.graphics.Rect): android.graphics.Point
}

class PopupLayout(var anchor: android.graphics.Rect = android.graphics.Rect()) {
    private var provider: PositionProvider? = null
    var position: android.graphics.Point? = null
        private set

    fun setPositionProvider(provider: PositionProvider) { this.provider = provider }

    fun updatePosition() {
        position = provider?.calculatePosition(anchor)
    }
}

/** Nothing to undo when the popup's effect leaves. */
class PopupDisposable : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
