// Stand-in for Jetpack Compose foundation's toggleable node under the invented name toggles.ToggleNode: its
// checked state and the callback handed the new state.
package toggles

class ToggleNode(@JvmField var checked: Boolean, @JvmField val onCheckedChange: (Boolean) -> Unit)
