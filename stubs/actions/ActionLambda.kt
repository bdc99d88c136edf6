// Stand-in for a Jetpack Compose ui merged lambda under the invented name actions.ActionLambda: kind
// 3 is a semantics action that runs the stored function and reports it handled.
package actions

class ActionLambda(private val kind: Int, private val action: functions.Function0) : () -> Boolean {
    /** Kind 22 (AnnouncementContent's row): a click that hands [arg] to [onClick]. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, onClick: (Nothing) -> Any?, arg: Any?) : this(kind, object : functions.Function0 {
        override fun invoke(): Any? = (onClick as (Any?) -> Any?)(arg)
    })

    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
