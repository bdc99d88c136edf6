package listkeys

/** A lazy list's item key (the history list's, kind 19): each entry is its own key, so a row keeps its state when the list changes. */
class ItemKeyLambda(@JvmField val kind: Int) : fr.d_2 {
    override fun invoke(item: Any?): Any? = item
}
