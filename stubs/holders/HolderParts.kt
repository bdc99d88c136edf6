// Stand-ins under the invented package holders: kotlin-reflect's deserialized enum entries (protos by
// name, the enum's member names computed lazily) and Jetpack Compose's generic shape lambda
// (KindedFunction kind 26: a shape whose outline is the given path).
package holders

class EnumEntryData(val protosByName: LinkedHashMap<app.classid.Name, protos.EnumEntryProto>, val enumMemberNames: storage.LazyValue)

class KindedFunction(val kind: Int, val value: Any?) {
    fun outline(): Any? = value
}
