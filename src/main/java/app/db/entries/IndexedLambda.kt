package app.db.entries

/** A list item's key (kind 9): the item itself. */
class IndexedLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = item
}
