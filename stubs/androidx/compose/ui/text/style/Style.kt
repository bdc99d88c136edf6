// Stand-in for androidx.compose.ui.text.style (Jetpack Compose ui-text): TextAlign, TextOverflow,
// TextDecoration.
package androidx.compose.ui.text.style

class TextAlign private constructor(val value: Int) {
    override fun toString() = arrayOf("Left", "Right", "Center", "Justify", "Start", "End")[value]
    companion object {
        @JvmField val Left = TextAlign(0)
        @JvmField val Right = TextAlign(1)
        @JvmField val Center = TextAlign(2)
        @JvmField val Justify = TextAlign(3)
        @JvmField val Start = TextAlign(4)
        @JvmField val End = TextAlign(5)
    }
}
class TextOverflow private constructor(val value: Int) {
    companion object {
        @JvmField val Clip = TextOverflow(1)
        @JvmField val Ellipsis = TextOverflow(2)
        @JvmField val Visible = TextOverflow(3)
    }
}
class TextDecoration private constructor(val mask: Int) {
    operator fun plus(other: TextDecoration) = TextDecoration(mask or other.mask)
    companion object {
        @JvmField val None = TextDecoration(0)
        @JvmField val Underline = TextDecoration(1)
        @JvmField val LineThrough = TextDecoration(2)
    }
}
