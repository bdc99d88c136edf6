// Stand-in for kotlin-reflect's NameResolver.getName under the invented name naming.NameUtils: the name at an index.
package naming

object NameUtils {
    @JvmStatic fun nameOf(resolver: resolvers.NameResolver, index: Int): Identifier = Identifier.of(resolver.getString(index))
}
