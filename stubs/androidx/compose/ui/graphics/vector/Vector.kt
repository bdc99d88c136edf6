// Stand-in for androidx.compose.ui.graphics.vector (Jetpack Compose ui): ImageVector (R8's y1.e_2)
// and its Builder (R8's y1.d_2), PathBuilder (R8's jg.i_2), kept as named values; shown as image
// placeholders by the stand-in renderer.
@file:JvmName("VectorKt")
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

open class ImageVector(val name: String, val defaultWidth: Dp = 24f, val defaultHeight: Dp = 24f, val viewportWidth: Float = 24f,
                       val viewportHeight: Float = 24f, val autoMirror: Boolean = false) {
    override fun toString() = "ImageVector($name)"
    open class Builder(val name: String = "", val defaultWidth: Dp = 24f, val defaultHeight: Dp = 24f, val viewportWidth: Float = 24f,
                       val viewportHeight: Float = 24f, val tintColor: Long = 16L, val tintBlendMode: Int = 5, val autoMirror: Boolean = false) {
        val paths = ArrayList<List<Any>>()
        /**
         * Keeps only pathData; fill, stroke, alphas, trim and fill type are ignored, where Compose
         * stores them in the path node.
         */
        fun addPath(pathData: List<Any>, pathFillType: Int = 0, name: String = "", fill: Brush? = null, fillAlpha: Float = 1f,
                    stroke: Brush? = null, strokeAlpha: Float = 1f, strokeLineWidth: Float = 0f, strokeLineCap: Any? = null,
                    strokeLineJoin: Any? = null, strokeLineMiter: Float = 4f, trimPathStart: Float = 0f, trimPathEnd: Float = 1f,
                    trimPathOffset: Float = 0f): Builder { paths.add(pathData); return this }
        /**
         * Builds from the name, sizes and autoMirror alone; added paths and the tint do not reach
         * the result.
         */
        open fun build(): ImageVector = y1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror)
    }
    companion object
}

object PathFillType { const val NonZero = 0; const val EvenOdd = 1 }
const val DefaultFillType: Int = 0

open class PathBuilder {
    @JvmField val nodes = ArrayList<Any>()
    private fun add(op: String, vararg v: Float): PathBuilder { nodes.add(op to v.toList()); return this }
    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun moveToRelative(dx: Float, dy: Float) = add("m", dx, dy)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("s", dx1, dy1, dx2, dy2)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("Q", x1, y1, x2, y2)
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add("q", dx1, dy1, dx2, dy2)
    fun reflectiveQuadTo(x1: Float, y1: Float) = add("T", x1, y1)
    fun reflectiveQuadToRelative(dx1: Float, dy1: Float) = add("t", dx1, dy1)
    /**
     * The two arc flags are left out of the stored node, so the large-arc and sweep choice is
     * lost; arcToRelative does the same.
     */
    fun arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, x1: Float, y1: Float) =
        add("A", horizontalEllipseRadius, verticalEllipseRadius, theta, x1, y1)
    fun arcToRelative(a: Float, b: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx1: Float, dy1: Float) = add("a", a, b, theta, dx1, dy1)
    fun close() = add("Z")
}

inline fun ImageVector.Builder.path(name: String = "", fill: Brush? = null, fillAlpha: Float = 1f, stroke: Brush? = null,
                                    strokeAlpha: Float = 1f, strokeLineWidth: Float = 0f, strokeLineCap: Any? = null,
                                    strokeLineJoin: Any? = null, strokeLineMiter: Float = 4f, pathFillType: Int = 0,
                                    pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder =
    addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, name, fill)

/**
 * Makes a new painter on each call, remembering nothing across recompositions as Compose does.
 */
fun rememberVectorPainter(image: ImageVector): androidx.compose.ui.graphics.painter.Painter = VectorPainter(image)
class VectorPainter(val image: ImageVector) : androidx.compose.ui.graphics.painter.Painter()
