// Stand-in for Jetpack Compose ui-geometry's Rect under the invented name geometry.Box.
package geometry

data class Box(val left: Float, val top: Float, val right: Float, val bottom: Float)
