package app.wallet4

/**
 * A button's click over one of its screen's states (ComposeBodyLambda; [kind] is the lambda's place in
 * its screen): a yes/no state is flipped, any other (a selected item) is cleared.
 */
class ActionClickLambda(private val state: z0.v0_2<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as z0.v0_2<Any?>
        target.value = (target.value as? Boolean)?.not()
    }
}
