// Stand-in for Jetpack Compose ui's ViewConfiguration under the invented name platform.ViewConfig: the
// long-press timeout, handed on to Android's ViewConfiguration.
package platform

open class ViewConfig {
    open fun longPressTimeoutMillis(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()
}
