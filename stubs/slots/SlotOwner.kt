// Stand-in for Jetpack Compose ui's SubcomposeLayoutState under the invented name slots.SlotOwner (the owner of
// a lazy layout's item slots; no member is called).
package slots

class SlotOwner
