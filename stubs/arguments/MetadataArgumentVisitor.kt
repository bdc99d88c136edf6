// Stand-in for kotlin-reflect's kotlin.Metadata argument visitor under the invented name
// arguments.MetadataArgumentVisitor: k (kind), mv (metadata version), d1 (data), d2 (strings), xs,
// xi into the reader (the int is R8's merge tag).
package arguments

import header.HeaderKind
import metadata.ClassHeaderReader
import visitor.AnnotationArgumentVisitor

class MetadataArgumentVisitor(private val tag: Int, private val reader: ClassHeaderReader) : AnnotationArgumentVisitor {
    @Suppress("UNCHECKED_CAST")
    override fun visit(name: String, value: Any?) {
        when (name) {
            "k" -> if (value is Int) reader.headerKind = HeaderKind.byId(value)
            "mv" -> if (value is IntArray) reader.metadataVersion = value
            "d1" -> if (value is Array<*>) reader.data = value as Array<String>
            "d2" -> if (value is Array<*>) reader.strings = value as Array<String>
            "xs" -> if (value is String && value.isNotEmpty()) reader.extraString = value
            "xi" -> if (value is Int) reader.extraInt = value
        }
    }
}
