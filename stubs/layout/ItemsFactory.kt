// Stand-in for Jetpack Compose ui's Placeable under the invented name layout.ItemsFactory: a measured
// child that is placed at a position with an optional graphics-layer block.
package layout

open class ItemsFactory(val width: Int = 0, val height: Int = 0) {
    var x = 0; private set
    var y = 0; private set
    var layerBlock: Any? = null; private set
    var placed = false; private set

    fun placeAt(x: Int, y: Int, layerBlock: Any?) {
        this.x = x
        this.y = y
        this.layerBlock = layerBlock
        placed = true
    }
}
