// Stand-in for Jetpack Compose animation-core's Animatable under the invented name
// animation.AnimatedValue: the current value, moved by snapTo, and read as a state (asState) that
// recomposes its readers when it moves.
package animation

class AnimatedValue(current: Any?) {
    /** Animatable(initial, spec, visibilityThreshold) in R8's default-argument form. */
    @Suppress("UNUSED_PARAMETER")
    constructor(initial: Any?, spec: Any?, visibilityThreshold: Any?, mask: Int) : this(initial)

    val state: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(current)

    fun value(): Any? = state.value
    fun snapTo(target: Any?) { state.value = target }
}
