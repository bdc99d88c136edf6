// Stand-in for kotlin-reflect's MemberScope.getContributedDescriptors under the invented names lookup.Lookups
// and lookup.MemberScope: the descriptors a scope contributes for a kind filter (a scope that is no
// MemberScope contributes none).
package lookup

interface MemberScope {
    fun contributed(kindFilter: Int): Collection<Any?>
}

object Lookups {
    @JvmStatic
    fun contributed(scope: Any?, nameFilter: Any?, kindFilter: Int): Collection<Any?> =
        (scope as? MemberScope)?.contributed(kindFilter) ?: emptyList()
}
