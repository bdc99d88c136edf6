// Stand-in for a Kotlin lambda class R8 named gr.s_2 (kind 3: a placement block over a list of placement lambdas,
// app.core.DispatchLambda kind 22): runs each of the items on the scope it is given.
package gr

class s_2(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        for (item in items) (item as? (Any?) -> Any?)?.invoke(scope)
        return Unit
    }
}
