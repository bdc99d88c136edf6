// Stand-ins for kotlin-reflect's lazy Java resolution parts under the invented names in lazyresolve
// (TaskLambda kind 7): the resolver with its context's components, and the deferred resolution of a
// Java member in a scope — the member's own reflection object.
package lazyresolve

class LazyResolver(@JvmField val context: Context) {
    class Context(@JvmField val components: Any?)
}

class ResolveLambda(
    private val resolver: LazyResolver,
    private val member: javamodel.JavaMember,
    private val scope: scopes.ResolveScope,
) : () -> Any? {
    override fun invoke(): Any? = member.member
}
