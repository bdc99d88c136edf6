// Stand-in for Jetpack Compose foundation's items(list, key) adaptor under the invented name
// material.KeyedItemLambda: the key of the item at an index is [key] of the list's item there.
package material

class KeyedItemLambda(@Suppress("unused") private val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
