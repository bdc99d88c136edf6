// Stand-in for kotlin-reflect's class data finder under the invented name resolvers.ClassResolver: its index of
// class ids to class data.
package resolvers

class ClassResolver {
    class Index(@JvmField val table: LinkedHashMap<Any?, Any?> = LinkedHashMap())

    @JvmField val index = Index()
}
