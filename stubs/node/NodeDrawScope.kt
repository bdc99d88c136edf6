// Stand-in for Jetpack Compose ui's ContentDrawScope under the invented name node.NodeDrawScope: the
// stand-in renderer paints nothing, so drawing records what would be painted — the content (drawContent)
// and each filled rectangle (colour, packed size) in fills; canvasScope holds the packed size to draw in.
package node

class NodeDrawScope(val canvasScope: CanvasScope) {
    class CanvasScope(val size: Long)

    var contentDrawn = false
        private set
    val fills = mutableListOf<Pair<Long, Long>>()

    fun drawContent() {
        contentDrawn = true
    }

    fun fillRect(color: Long, size: Long) {
        fills += color to size
    }
}
