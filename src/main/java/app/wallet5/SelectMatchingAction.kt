package app.wallet5

import androidx.compose.runtime.MutableState

// Sets the input to [value]; when the selection held the same value, it moves to the first other option.
class SelectMatchingAction(
    val value: String,
    val options: List<Pair<String, String>>,
    val inputState: MutableState<String>,
    val selectedState: MutableState<String>,
    val kind: Int,
) : () -> Unit {

    /**
     * Both branches set the input first and then move the selection off the same value, so the two
     * never hold one value.
     */
    override fun invoke(): Unit {
        if (kind != 0) {
            inputState.value = value
            if (selectedState.value == value) {
                // Throws NoSuchElementException unless some option key differs from value.
                selectedState.value = options.first { it.first != value }.first
            }
            return
        }
        inputState.value = value
        if (selectedState.value == value) {
            selectedState.value = options.first { it.first != value }.first
        }
    }
}
