package app.security.ui

/** Kind 14: the no-screen-lock confirmation's "proceed": closes it ([state] null) and runs the [action] it was shown for. */
class CallbackStateAction(private val action: kk.ClickAction, private val state: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? {
        state.value = null
        return action.invoke()
    }
}
