package app.ui

/** SettingsScreenLambda variant 0's menu options: no line of the first commit names one (nothing builds variant 0). */
enum class MenuOption

object MenuOptions {
    @JvmField val all: List<MenuOption> = MenuOption.entries
}

/** Kind 12: a menu option's label (lowered content: composer, changed). */
class ItemContent(private val kind: Int, private val option: MenuOption) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        androidx.compose.material3.Text(option.name)
        return Unit
    }
}

/** Kind 25: the internal transfer's swap button exchanges the from and to accounts. */
class SwapAction(private val from: z0.v0_2<Any?>, private val to: z0.v0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val first = from.value
        from.value = to.value
        to.value = first
    }
}
