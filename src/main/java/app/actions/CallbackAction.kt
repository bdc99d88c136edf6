package app.actions

/** Kind 21: the advanced section's "Developer options" row turns them on through [callback]. */
class CallbackAction(private val kind: Int, private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = callback(true)
}
