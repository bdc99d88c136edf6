// Stand-in for Jetpack Compose's merged value-reading lambdas under the invented name tasks.ValueLambda
// (target, kind): kind 1 reads a state's current value ({ state.value }, the magnifier's animated
// center as app.compose.internal.MultiCaseLambda hands it to its modifier factory).
package tasks

class ValueLambda(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (target as androidx.compose.runtime.State<*>).value
        else -> throw IllegalArgumentException("ValueLambda kind $kind")
    }
}
