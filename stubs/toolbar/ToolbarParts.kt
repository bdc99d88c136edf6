// Stand-ins for Jetpack Compose foundation's text toolbar (the platform ActionMode session) under the
// invented package toolbar: the menu provider and its adapter, the tracker of the anchor view's
// position on screen, one toolbar session, and the holder of the active session.
package toolbar

import android.view.View

/** The menu items of the toolbar, by label. */
fun interface MenuProvider {
    fun items(): List<String>
}

class MenuAdapter(private val provider: MenuProvider) {
    fun labels(): List<String> = provider.items()
}

/** The anchor view's position on screen, read again on each update. */
class ViewTracker(private val view: View) {
    private val location = IntArray(2)
    var updates = 0
        private set

    fun update(): IntArray {
        view.getLocationOnScreen(location)
        updates++
        return location
    }
}

class ToolbarSession(val view: View, val menu: MenuAdapter, val tracker: ViewTracker)

class SessionHolder {
    var active: Any? = null
}
