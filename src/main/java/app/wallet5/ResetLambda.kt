package app.wallet5

/** Kinds 16 and 17: clears what [state] holds (16: the no-screen-lock confirmation's pending export, so it closes). */
class ResetLambda(private val state: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
