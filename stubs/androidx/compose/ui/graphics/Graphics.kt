// Stand-in for androidx.compose.ui.graphics (Jetpack Compose ui-graphics): Shape, RectangleShape,
// Brush, SolidColor, ImageBitmap, Painter-like values (the stand-in renderer draws nothing).
@file:JvmName("GraphicsKt")
package androidx.compose.ui.graphics

interface Shape
object RectangleShape : Shape

open class Brush {
    companion object {
        /**
         * Every gradient builder keeps only the colors; stop positions, start, end, center, radius
         * and tile mode are ignored, unlike Compose's gradient brushes.
         */
        fun linearGradient(colors: List<Color>, start: Any? = null, end: Any? = null, tileMode: Any? = null): Brush = GradientBrush(colors)
        fun linearGradient(vararg colorStops: Pair<Float, Color>, start: Any? = null, end: Any? = null): Brush = GradientBrush(colorStops.map { it.second })
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Any? = null): Brush = GradientBrush(colors)
        fun verticalGradient(vararg colorStops: Pair<Float, Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = GradientBrush(colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Any? = null): Brush = GradientBrush(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = GradientBrush(colorStops.map { it.second })
        fun radialGradient(colors: List<Color>, center: Any? = null, radius: Float = Float.POSITIVE_INFINITY, tileMode: Any? = null): Brush = GradientBrush(colors)
        fun sweepGradient(colors: List<Color>, center: Any? = null): Brush = GradientBrush(colors)
    }
}
class GradientBrush(val colors: List<Color>) : Brush()
open class SolidColor(val value: Color) : Brush()

interface ImageBitmap
class AndroidImageBitmap(val bitmap: android.graphics.Bitmap) : ImageBitmap
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = (this as AndroidImageBitmap).bitmap

enum class StrokeCap { Butt, Round, Square }
enum class StrokeJoin { Miter, Round, Bevel }
enum class TileMode { Clamp, Repeated, Mirror, Decal }
object BlendMode { val SrcOver = 3; val SrcIn = 5 }
class ColorFilter private constructor(val color: Color) {
    /**
     * blendMode is ignored and only the color is kept.
     */
    companion object { fun tint(color: Color, blendMode: Int = 5): ColorFilter = ColorFilter(color) }
}

interface Path {
    fun moveTo(x: Float, y: Float)
    fun lineTo(x: Float, y: Float)
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) {}
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {}
    fun relativeLineTo(dx: Float, dy: Float) {}
    fun close()
    fun reset()
}
/**
 * Every method of this path does nothing and it records no points, where Compose's Path() builds a
 * real platform path.
 */
fun Path(): Path = object : Path {
    override fun moveTo(x: Float, y: Float) {}
    override fun lineTo(x: Float, y: Float) {}
    override fun close() {}
    override fun reset() {}
}
