// Stand-in for R8's merged kotlin-reflect lambdas under the invented name lambdas.IndexedFunction (kind, target): kind 19 is the
// type parameter upper bound eraser's memoized computation (app.holder.MultiHolder kind 11): an erasure key's type parameter
// erases to its first upper bound, or, having none, to the holder's default type.
package lambdas

import types.ErasureKey

class IndexedFunction(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        val holder = target as app.holder.MultiHolder
        val erasureKey = key as ErasureKey
        return erasureKey.typeParameter.getUpperBounds().firstOrNull()?.unwrap() ?: holder.resolveTypeOrDefault(erasureKey.typeAttr)
    }
}
