// Stand-in for a Jetpack Compose ui merged lambda under the invented name actions.ActionLambda: kind
// 3 is a semantics action that runs the stored function and reports it handled.
package actions

class ActionLambda(private val kind: Int, private val action: functions.Function0) : () -> Boolean {
    override fun invoke(): Boolean {
        action.invoke()
        return true
    }
}
