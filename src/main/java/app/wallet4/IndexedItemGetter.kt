package app.wallet4

/**
 * A lazy list's content type of the item at an index (the lowered form of `items`' contentType
 * lambda over [items]); the record rows ([kind] 16) give none, Compose's default. The key form
 * (ListSection kind 0) gives [key] of the item at the index.
 */
class IndexedItemGetter private constructor(private val items: List<*>, private val kind: Int, private val key: ((Any?) -> Any?)?) : (Int) -> Any? {
    constructor(items: List<*>, kind: Int) : this(items, kind, null)
    constructor(kind: Int, items: List<*>, key: (Any?) -> Any?) : this(items, kind, key)

    override fun invoke(index: Int): Any? = key?.invoke(items[index])
}
