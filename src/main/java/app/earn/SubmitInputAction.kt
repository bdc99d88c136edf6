package app.earn

import androidx.compose.runtime.State

/**
 * A submit button's action over a text input, chosen by kind. Kind 6 (the group invite) hands the
 * input's current text to [onSubmit].
 */
class SubmitInputAction(
    private val onSubmit: ((Any?) -> Unit)?,
    private val input: State<*>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> onSubmit?.invoke(input?.value)
            else -> throw IllegalArgumentException("SubmitInputAction kind $kind")
        }
    }
}
