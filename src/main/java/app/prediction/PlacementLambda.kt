package app.prediction

/**
 * The content type of one row of a lazy list, by its index (R8 merged the lambdas of several lists
 * into this class; [kind] tells whose, [items] is the list). Those lists are built with items(list)
 * and no content type of their own, so each row gets the default type, null.
 */
class PlacementLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
