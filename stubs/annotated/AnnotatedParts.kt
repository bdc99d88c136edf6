// Stand-in for Jetpack Compose ui-text's AnnotatedString model under the invented package annotated:
// a text with ranged annotations (AnnotatedRange / AnnotationRange), its builder, link annotations
// with their focused/hovered/pressed styles, and a text layout result (line of an offset, character
// boxes, the outline path of a range).
package annotated

/** A text and its ranged annotations. */
class AnnotatedText(val content: String, val annotations: List<AnnotatedRange> = emptyList()) {
    override fun equals(other: Any?) = other is AnnotatedText && other.content == content && other.annotations == annotations
    override fun hashCode() = content.hashCode() * 31 + annotations.hashCode()
    override fun toString() = content
}

/** One annotation of a text as the text stores it. */
data class AnnotatedRange(val start: Int, val end: Int, val item: Any?, val tag: String) {
    /** This annotation as a range ending at end, or at defaultEnd when end is Int.MIN_VALUE. */
    fun toRange(defaultEnd: Int): AnnotationRange = AnnotationRange(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** An annotation's item over [start, end). */
data class AnnotationRange(val item: Any?, val start: Int, val end: Int, val tag: String = "")

/** Rebuilds a text with its annotations changed in place. */
class AnnotatedTextBuilder(private val source: AnnotatedText) {
    val annotations: MutableList<AnnotatedRange> = ArrayList(source.annotations)

    fun build(): AnnotatedText = AnnotatedText(source.content, ArrayList(annotations))
}

/** A style layer that can be merged with another (the other's set values win). */
data class LinkStyle(val color: Long? = null, val underline: Boolean? = null, val bold: Boolean? = null) {
    fun merge(other: LinkStyle?): LinkStyle =
        if (other == null) this else LinkStyle(other.color ?: color, other.underline ?: underline, other.bold ?: bold)
}

/** A link's base style and its focused, hovered and pressed layers. */
class LinkStyles(
    val style: LinkStyle? = null,
    val focusedStyle: LinkStyle? = null,
    val hoveredStyle: LinkStyle? = null,
    val pressedStyle: LinkStyle? = null,
)

/** A clickable link of a text (an URL or a click handler) with its styles. */
class LinkAnnotation(val url: String, private val linkStyles: LinkStyles? = null) {
    fun styles(): LinkStyles? = linkStyles

    /** The same link drawn with one style in all states. */
    fun withStyle(style: LinkStyle): LinkAnnotation = LinkAnnotation(url, LinkStyles(style = style))
}

/** The measured layout of a text: lines, character boxes and range outlines. */
class TextLayoutResult(val layoutInput: LayoutInput, val multiParagraph: MultiParagraph, private val boxes: List<android.graphics.RectF>) {
    class LayoutInput(val text: AnnotatedText)

    /** The first character offset of each line after the first. */
    class MultiParagraph(private val lineStarts: List<Int>) {
        fun getLineForOffset(offset: Int): Int = lineStarts.count { it <= offset }
    }

    /** A path of rectangles that can be moved by a packed (x, y) offset. */
    class RangePath(val rects: MutableList<android.graphics.RectF>) {
        fun translate(packedOffset: Long) {
            val dx = java.lang.Float.intBitsToFloat((packedOffset ushr 32).toInt())
            val dy = java.lang.Float.intBitsToFloat((packedOffset and 0xffffffffL).toInt())
            for (r in rects) r.offset(dx, dy)
        }
    }

    fun getBoundingBox(offset: Int): android.graphics.RectF = boxes[offset]

    fun getPathForRange(start: Int, end: Int): RangePath = RangePath((start until end).map { android.graphics.RectF(boxes[it]) }.toMutableList())
}
