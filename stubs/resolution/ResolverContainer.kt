// Stand-in for kotlin-reflect's class deserializer holder under the invented name resolution.ResolverContainer: its resolver
// finds the member for a class id (null when there is none).
package resolution

class ResolverContainer(@JvmField val resolver: Resolver) {
    fun interface Resolver {
        fun resolve(provider: classdata.ClassDataProvider, classId: ids.ClassId): members.ProtoMember?
    }
}
