// Stand-in for kotlin-reflect's ProtoBuf.EnumEntry under the invented name protos.EnumEntryProto: an
// enum entry's name and annotations.
package protos

class EnumEntryProto(val name: String, val annotations: List<Any?> = emptyList())
