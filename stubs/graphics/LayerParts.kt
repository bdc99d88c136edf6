// Stand-ins for Jetpack Compose ui's graphics-layer internals under the package graphics:
// GraphicsLayerScope (size, scale, transform origin, shape and clip of a layer), the layer modifier
// nodes that hold a layer block, and TransformOrigins.of (a pivot packed as two floats).
package graphics

class GraphicsLayerScope(val size: Long) {
    private var layerScaleX = 1f
    private var layerScaleY = 1f
    private var origin = TransformOrigins.of(0.5f, 0.5f)
    private var layerShape: Any? = null
    private var layerClip = false

    fun getScaleX() = layerScaleX
    fun getScaleY() = layerScaleY
    fun getTransformOrigin() = origin
    fun getShape() = layerShape
    fun getClip() = layerClip
    fun setScaleX(value: Float) { layerScaleX = value }
    fun setScaleY(value: Float) { layerScaleY = value }
    fun setTransformOrigin(value: Long) { origin = value }
    fun setShape(value: Any?) { layerShape = value }
    fun setClip(value: Boolean) { layerClip = value }
}

class BlockLayerNode(val layerBlock: Any?)

class SimpleLayerNode(val layerBlock: Any?)

object TransformOrigins {
    @JvmStatic fun of(pivotX: Float, pivotY: Float): Long =
        (java.lang.Float.floatToRawIntBits(pivotX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(pivotY).toLong() and 0xffffffffL)
}
