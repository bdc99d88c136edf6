package app.actions

/**
 * A list row's click (R8 merged the rows' lambdas; [kind] tells whose): the row's [item] goes to
 * the list's callback [onSelect] (14: CoinListContent's chain picker).
 */
class ItemClickAction(
    private val kind: Int,
    private val onSelect: Any?,
    private val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?).invoke(item)
    }
}
