package app.ui

/**
 * Kind 22: the account settings header's action over the account and lock states — by its shape app.ui.StateAction's case 22
 * (if the account's walletAddress is set, the lock flag is raised), a file still kept out; the header places none of its actions.
 */
class StatePairAction(private val first: z0.v0_2<Any?>, private val second: z0.v0_2<Any?>, private val kind: Int) : kk.ClickAction {
    override fun invoke(): Any? = error("StatePairAction: no body for kind $kind")
}
