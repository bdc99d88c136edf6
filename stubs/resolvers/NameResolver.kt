// Stand-in for kotlin-reflect's NameResolver under the invented name resolvers.NameResolver: the string at an index of a class's
// string table.
package resolvers

fun interface NameResolver {
    fun getString(index: Int): String
}
