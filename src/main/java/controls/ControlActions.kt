package controls

/** A row's toggle (kind 17): each of its two yes/no states is flipped. */
class ControlActions(private val first: z0.v0_2<Any?>, private val second: z0.v0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = first.value != true
        second.value = second.value != true
    }
}
