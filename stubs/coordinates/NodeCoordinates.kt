// Stand-in for Jetpack Compose ui's LayoutCoordinates under the invented name
// coordinates.NodeCoordinates: where a node lies in the window (TaskLambda kind 3).
package coordinates

class NodeCoordinates(@JvmField val windowBounds: shapes.Bounds?)
