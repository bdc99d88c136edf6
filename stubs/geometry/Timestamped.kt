// Stand-in for Jetpack Compose ui-geometry's Offset as a packed value (x and y as two packed floats) under
// the invented name geometry.Timestamped: geometry.Position (joined).
package geometry

typealias Timestamped = Position
