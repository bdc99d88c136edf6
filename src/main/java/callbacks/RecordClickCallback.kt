package callbacks

/** A row's tap that R8 merged into one Function0 ([kind] tells whose): kind 10 hands a records group to its click handler. */
class RecordClickCallback(val kind: Int, val onClick: Function1<*, *>, val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(target)
    }
}
