// Stand-in for Jetpack Compose ui-geometry's Offset as a packed value (x and y as two packed floats) under
// the invented name geometry.Timestamped.
package geometry

class Timestamped(@JvmField val packedValue: Long)
