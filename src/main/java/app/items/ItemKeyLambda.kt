package app.items

/** A lazy list's key of the item at an index: [key] of items[index]. */
class ItemKeyLambda(@JvmField val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
