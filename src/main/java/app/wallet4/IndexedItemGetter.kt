package app.wallet4

/**
 * A lazy list's content type of the item at an index (the lowered form of `items`' contentType
 * lambda over [items]); the record rows ([kind] 16) give none, Compose's default.
 */
class IndexedItemGetter(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
