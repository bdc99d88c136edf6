// Stand-in for Jetpack Compose animation-core's Animatable under the invented name
// animation.AnimatedValue: the stand-in's Animatable, its value read as value(), its state (asState)
// as state.
package animation

class AnimatedValue(current: Any?) : androidx.compose.animation.core.Animatable<Any?, Any?>(current) {
    /** Animatable(initial, spec, visibilityThreshold) in R8's default-argument form. */
    @Suppress("UNUSED_PARAMETER")
    constructor(initial: Any?, spec: Any?, visibilityThreshold: Any?, mask: Int) : this(initial)

    val state: androidx.compose.runtime.State<Any?> get() = asState()

    fun value(): Any? = value
}
