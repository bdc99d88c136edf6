// Stand-in for Jetpack Compose foundation's DraggableAnchors (MapDraggableAnchors) under R8's name
// w0.v_2: each anchor value's position.
package w0

class v_2(@JvmField val anchors: Map<*, Float>) {
    fun positionOf(value: Any?): Float = anchors[value] ?: Float.NaN
}
