// Stand-ins for kotlin-reflect's serialized-IR and old kind-annotation argument visitors under the
// invented package visitors: the IR's b (encoded data), and an old annotation's version, data and
// strings, into the reader (the int is R8's merge tag).
package visitors

import metadata.ClassHeaderReader
import visitor.AnnotationArgumentVisitor

class IrArgumentVisitor(private val tag: Int, private val reader: ClassHeaderReader) : AnnotationArgumentVisitor {
    @Suppress("UNCHECKED_CAST")
    override fun visit(name: String, value: Any?) {
        if (name == "b" && value is Array<*>) reader.encodedData = value as Array<String>
    }
}

class KindArgumentVisitor(private val reader: ClassHeaderReader) : AnnotationArgumentVisitor {
    @Suppress("UNCHECKED_CAST")
    override fun visit(name: String, value: Any?) {
        when (name) {
            "version" -> if (value is IntArray) reader.metadataVersion = value
            "data" -> if (value is Array<*>) reader.data = value as Array<String>
            "strings" -> if (value is Array<*>) reader.strings = value as Array<String>
        }
    }
}
