package selection

/** A chip's tap: [option] becomes the selection (kind 2: the red packet's coin). */
class SelectAction(private val kind: Int, private val option: Any?, private val selected: z0.v0_2<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = option
    }
}
