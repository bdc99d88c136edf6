package app.actions

/**
 * Kind 21: the advanced section's "Developer options" row turns them on through [callback]. Kind 8: the wallet
 * confirm sheet's close icon runs its close callback.
 */
class CallbackAction(private val kind: Int, private val callback: (Boolean) -> Unit) : () -> Unit {
    constructor(kind: Int, callback: () -> Unit) : this(kind, { _: Boolean -> callback() })

    override fun invoke() = callback(true)
}
