package app.wallet4

/**
 * Kind 2: the account settings page's callback card (lowered content: scope, composer, changed). No line shows its rows;
 * it shows the value of [state] when there is one.
 */
class CallbackStateContent(private val onAction: kk.ActionCallback, private val state: z0.v0_2<Any?>, private val kind: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        state.value?.let { androidx.compose.material3.Text(it.toString()) }
        return Unit
    }
}
