// Stand-in for the WalletConnect Sign SDK's generated NamespaceDao table provider (an R8-merged lambda
// under the invented name app.queries.QueryListener): kinds 28 (delete by topic) and 29 (insert) name the
// NamespaceDao table to notifyQueries' emit.
package app.queries

class QueryListener(@JvmField val kind: Int) : kk.l_2 {
    override fun invoke(emit: Any?): Any? {
        require(kind == 28 || kind == 29) { "No table provider of kind $kind" }
        (emit as kk.l_2).invoke("NamespaceDao")
        return Unit
    }
}
