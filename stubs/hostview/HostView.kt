// Stand-in for Jetpack Compose ui's AndroidViewHolder (an Android view hosted in a composition) under the invented
// name hostview.HostView (KycAction 13, 14): a view group; focusArea = the focused area within it (its focused rect).
package hostview

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

open class HostView(context: Context) : FrameLayout(context) {
    fun focusArea(): Rect = Rect().also { getFocusedRect(it) }
}
