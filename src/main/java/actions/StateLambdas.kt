package actions

/** Kind 13: a menu item that closes its menu ([menuExpanded]) and opens what [target] shows (AccountSettingsContent mode 3). */
class StateLambdas(private val menuExpanded: z0.v0_2<Any?>, private val target: z0.v0_2<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        menuExpanded.value = false
        target.value = true
        return Unit
    }
}
