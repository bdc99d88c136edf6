// Stand-in for Jetpack Compose ui's OnPositionedDispatcher under the invented name positioning.LayoutCallback: a pending request,
// and dispatchOnPositioned, which runs the registered callbacks.
package positioning

class LayoutCallback {
    @JvmField var pending: Any? = null
    @JvmField val callbacks = ArrayList<() -> Unit>()

    fun dispatchOnPositioned() {
        callbacks.toList().forEach { it() }
    }
}
