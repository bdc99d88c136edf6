// Stand-in for Compose material3's internal AnchoredDraggableState (Jetpack Compose material3) under
// the invented name state.TrackedState: the state a drag runs on; it is also the drag's scope.
package state

class TrackedState
