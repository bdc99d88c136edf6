// Stand-in for Jetpack Compose foundation's DraggableAnchors (MapDraggableAnchors) under R8's name
// w0.v_2: the anchor values with their positions.
package w0

class v_2(@JvmField val anchors: Map<*, Float>)
