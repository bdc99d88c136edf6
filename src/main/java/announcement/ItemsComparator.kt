package announcement

/**
 * The content type of one row of a lazy list or grid, by its index (R8 merged the lambdas of many
 * lists into this class; [kind] tells whose). Every list here is built with items(list) and no
 * content type of its own, so each row gets the default type, null.
 */
class ItemsComparator(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
