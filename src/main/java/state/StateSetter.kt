package state

/** Kinds 28 and 29: the fund password form's new and confirm fields keep what is typed in their state (FundPasswordSetupContent). */
class StateSetter(private val state: z0.v0_2<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        state.value = text as String
        return Unit
    }
}
