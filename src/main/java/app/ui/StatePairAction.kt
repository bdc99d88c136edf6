package app.ui

/** Kind 22: the account settings header's action over the account and lock states. No line shows its body; the header places none of its actions. */
class StatePairAction(private val first: z0.v0_2<Any?>, private val second: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? = error("StatePairAction: no body for kind $kind")
}
