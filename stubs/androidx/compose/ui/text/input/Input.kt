// Stand-in for androidx.compose.ui.text.input (Jetpack Compose ui-text): text field values,
// keyboard types, IME actions, visual transformations.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

/**
 * Negative offsets are accepted here, unlike Compose's TextRange, which requires start and end to
 * be at least zero.
 */
class TextRange(val start: Int, val end: Int = start) { companion object { @JvmField val Zero = TextRange(0) } }
fun TextRange(index: Int): TextRange = TextRange(index, index)
/**
 * The selection is stored as given, while Compose's TextFieldValue coerces it into the text's
 * bounds.
 */
class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length), val composition: TextRange? = null) {
    constructor(annotatedString: AnnotatedString, selection: TextRange = TextRange(annotatedString.text.length)) : this(annotatedString.text, selection)
    val annotatedString: AnnotatedString get() = AnnotatedString(text)
    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) = TextFieldValue(text, selection, composition)
    // Only the text is compared, so values that differ only in selection or composition are equal;
    // Compose compares all three.
    override fun equals(other: Any?) = other is TextFieldValue && other.text == text
    override fun hashCode() = text.hashCode()
}
class KeyboardType private constructor(val name: String) {
    override fun toString() = name
    companion object {
        @JvmField val Text = KeyboardType("Text"); @JvmField val Ascii = KeyboardType("Ascii"); @JvmField val Number = KeyboardType("Number")
        @JvmField val Phone = KeyboardType("Phone"); @JvmField val Uri = KeyboardType("Uri"); @JvmField val Email = KeyboardType("Email")
        @JvmField val Password = KeyboardType("Password"); @JvmField val NumberPassword = KeyboardType("NumberPassword")
        @JvmField val Decimal = KeyboardType("Decimal")
    }
}
class ImeAction private constructor(val name: String) {
    override fun toString() = name
    companion object {
        @JvmField val Default = ImeAction("Default"); @JvmField val None = ImeAction("None"); @JvmField val Go = ImeAction("Go")
        @JvmField val Search = ImeAction("Search"); @JvmField val Send = ImeAction("Send"); @JvmField val Previous = ImeAction("Previous")
        @JvmField val Next = ImeAction("Next"); @JvmField val Done = ImeAction("Done")
    }
}
class KeyboardCapitalization private constructor(val name: String) {
    companion object { @JvmField val None = KeyboardCapitalization("None"); @JvmField val Characters = KeyboardCapitalization("Characters")
        @JvmField val Words = KeyboardCapitalization("Words"); @JvmField val Sentences = KeyboardCapitalization("Sentences") }
}
class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
    companion object { @JvmField val Identity: OffsetMapping = object : OffsetMapping { override fun originalToTransformed(offset: Int) = offset; override fun transformedToOriginal(offset: Int) = offset } }
}
fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText
    companion object { @JvmField val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) } }
}
class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(mask.toString().repeat(text.text.length)), OffsetMapping.Identity)
}
