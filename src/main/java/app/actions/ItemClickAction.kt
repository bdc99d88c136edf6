package app.actions

/**
 * A list row's click (R8 merged the rows' lambdas; [kind] tells whose): the row's [item] goes to
 * the list's callback [onSelect] (14: CoinListContent's chain picker); 4: a P2P offer's tap expands or collapses it
 * (ActionThunk 4, as the P2P screen's tap does); 8: a selectable row's tap gives its id and label to the two-argument
 * callback (as ActionThunk 8 gives a market's id and title); 26: the filter view model selects the option.
 */
class ItemClickAction(
    private val kind: Int,
    private val onSelect: Any?,
    private val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> announcement.ActionThunk(4, onSelect, item).invoke()
            8 -> (item as selection.SelectableItem).let { (onSelect as (Any?, Any?) -> Any?).invoke(it.id, it.label) }
            26 -> (onSelect as filter.FilterViewModel).select(item as filter.FilterOption)
            else -> (onSelect as (Any?) -> Any?).invoke(item)
        }
    }
}
