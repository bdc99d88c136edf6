// Stand-in for Jetpack Compose ui-geometry's Offset under the invented name geometry.Position: a pointer
// position (x and y as two packed floats, as geometry.Size packs them).
package geometry

class Position(val packedValue: Long)
