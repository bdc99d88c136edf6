// Stand-ins for protobuf-lite's extension writing under invented names in proto: an extendable message's extensions (a FieldSet
// of descriptors to values, entries in field-number order as androidx's protobuf h1_2), an extension's descriptor (number, type,
// repeated), the field types (wire type; GROUP is written between start and end tags) and a message written to a writer
// (text.ActionRunner); writeElementNoTag writes a value by its type.
package proto

import text.ActionRunner

enum class FieldType(@JvmField val wireType: Int) {
    DOUBLE(1), FLOAT(5), INT64(0), UINT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2), GROUP(3), MESSAGE(2), BYTES(2),
    UINT32(0), ENUM(0), SFIXED32(5), SFIXED64(1), SINT32(0), SINT64(0)
}

class ExtensionDescriptor(@JvmField val number: Int, @JvmField val type: FieldType, @JvmField val isRepeated: Boolean)

interface MessageLite {
    fun writeTo(output: ActionRunner)
}

class FieldSet {
    class Fields : java.util.TreeMap<ExtensionDescriptor, Any?>(compareBy { it.number }) {
        @Suppress("UNCHECKED_CAST")
        override val entries: MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>>
            get() = androidx.datastore.preferences.protobuf.h1_2(super.entries as MutableSet<MutableMap.MutableEntry<Any?, Any?>>)
                as MutableSet<MutableMap.MutableEntry<ExtensionDescriptor, Any?>>
    }

    @JvmField val fields = Fields()

    companion object {
        @JvmField val DEFAULT_INSTANCE = FieldSet()

        @JvmStatic
        fun writeElementNoTag(output: ActionRunner, type: FieldType, value: Any?) {
            when (value) {
                is MessageLite -> value.writeTo(output)
                else -> output.writeValue(type, value)
            }
        }
    }
}

class ExtendableMessage(@JvmField val extensions: FieldSet = FieldSet())
