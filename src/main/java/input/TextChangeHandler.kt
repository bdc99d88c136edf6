package input

/** A text field's change: the typed text goes into [state] (kinds 27-29: the red packet's total, count and greeting). */
class TextChangeHandler(private val state: z0.v0_2<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
