package callbacks

/** Kind 10: picking a menu option makes it the value of [state] and closes the menu ([menuOpen] false). */
class OptionSelectCallback(private val option: Any?, private val state: z0.v0_2<Any?>, private val menuOpen: z0.v0_2<Any?>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        state.value = option
        menuOpen.value = false
    }
}
