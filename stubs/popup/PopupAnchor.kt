// Stand-in for Jetpack Compose ui's PopupLayout under the invented name popup.PopupAnchor: its parent's layout coordinates
// (coordinatesOf; null until laid out) and the popup content's size (null until measured).
package popup

class PopupAnchor {
    fun interface Coordinates {
        fun isAttached(): Boolean
    }

    @JvmField var parentCoordinates: Coordinates? = null
    @JvmField var popupContentSize: Any? = null

    companion object {
        @JvmStatic fun coordinatesOf(anchor: PopupAnchor): Coordinates? = anchor.parentCoordinates
    }
}
