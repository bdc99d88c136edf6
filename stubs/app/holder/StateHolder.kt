// Stand-in for Compose material3's internal AnchoredDraggableState (Jetpack Compose material3) under
// the invented name app.holder.StateHolder: setTarget is the value a drag is heading for.
package app.holder

open class StateHolder {
    var dragTarget: Any? = null
        private set

    fun setTarget(value: Any?) {
        dragTarget = value
    }
}
