package app.ui

/** Kind 19: the account settings header's action over the page's callback. No line shows its body; the header places none of its actions. */
class CallbackAction(private val kind: Int, private val callback: kk.ActionCallback) : kk.ClickAction {
    override fun invoke(): Any? = error("CallbackAction: no body for kind $kind")
}
