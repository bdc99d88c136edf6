package menu

import list.ListViewModel

/** Kind 17: the groups menu's first item (AccountSettingsContent mode 3): closes the menu and opens the group voice meeting (connecting, then in call). */
class MenuAction(
    @Suppress("unused") private val manager: ListViewModel,
    private val menuExpanded: z0.v0_2<Any?>,
    private val connecting: z0.v0_2<Any?>,
    private val inCall: z0.v0_2<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        menuExpanded.value = false
        connecting.value = true
        inCall.value = true
        return Unit
    }
}
