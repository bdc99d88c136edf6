// Stand-in for androidx.compose.ui.text (Jetpack Compose ui-text): TextStyle, fonts, alignment,
// decoration, overflow, AnnotatedString. u2.l0_2 is TextStyle under R8's name.
@file:JvmName("TextKt")
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    val color: Color = 16L,
    val fontSize: TextUnit = 0L,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = 0L,
    val background: Color = 16L,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = 0L,
    val shadow: Any? = null,
    val brush: Any? = null,
) {
    fun copy(
        color: Color = this.color, fontSize: TextUnit = this.fontSize, fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle, fontFamily: FontFamily? = this.fontFamily, letterSpacing: TextUnit = this.letterSpacing,
        background: Color = this.background, textDecoration: TextDecoration? = this.textDecoration, textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight, shadow: Any? = this.shadow, brush: Any? = this.brush,
    ): TextStyle = u2.l0_2(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight, shadow, brush)

    /**
     * Only the listed fields come from other, so this style keeps its own background, shadow and
     * brush; Compose's merge takes each of these from other when other specifies it.
     */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return copy(
            color = if (other.color != 16L) other.color else color,
            fontSize = if (other.fontSize != 0L) other.fontSize else fontSize,
            fontWeight = other.fontWeight ?: fontWeight, fontStyle = other.fontStyle ?: fontStyle,
            fontFamily = other.fontFamily ?: fontFamily,
            letterSpacing = if (other.letterSpacing != 0L) other.letterSpacing else letterSpacing,
            textDecoration = other.textDecoration ?: textDecoration, textAlign = other.textAlign ?: textAlign,
            lineHeight = if (other.lineHeight != 0L) other.lineHeight else lineHeight,
        )
    }
    operator fun plus(other: TextStyle): TextStyle = merge(other)

    companion object { @JvmField val Default: TextStyle = u2.l0_2() }
}

class SpanStyle(
    val color: Color = 16L, val fontSize: TextUnit = 0L, val fontWeight: FontWeight? = null, val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null, val letterSpacing: TextUnit = 0L, val background: Color = 16L,
    val textDecoration: TextDecoration? = null, val fontSynthesis: androidx.compose.ui.text.font.FontSynthesis? = null,
)
class ParagraphStyle(val textAlign: TextAlign? = null, val lineHeight: TextUnit = 0L)

open class AnnotatedString(val text: String, val spanStyles: List<Any> = emptyList()) : CharSequence by text {
    override fun toString() = text
    open override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = AnnotatedString(text.substring(startIndex, endIndex))
    class Builder {
        private val sb = StringBuilder()
        fun append(text: String) { sb.append(text) }
        fun append(text: AnnotatedString) { sb.append(text.text) }
        fun append(c: Char) { sb.append(c) }
        // Styles, pops and annotations are dropped, so toAnnotatedString keeps only the appended
        // text; Compose's builder records them as spans and annotations.
        fun pushStyle(style: SpanStyle): Int = 0
        fun pushStyle(style: ParagraphStyle): Int = 0
        fun pop() {}
        fun pop(index: Int) {}
        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {}
        fun pushStringAnnotation(tag: String, annotation: String): Int = 0
        val length: Int get() = sb.length
        fun toAnnotatedString(): AnnotatedString = AnnotatedString(sb.toString())
    }
}
inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()
/**
 * The style is ignored and the block just runs, whereas Compose applies the style to the text the
 * block appends.
 */
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R = block()
inline fun <R : Any> AnnotatedString.Builder.withStyle(style: ParagraphStyle, block: AnnotatedString.Builder.() -> R): R = block()

class TextLayoutResult
