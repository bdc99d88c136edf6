// Stand-in for Jetpack Compose animation-core's Animatable under the invented name
// animation.AnimatedValue: the current value, moved by snapTo.
package animation

class AnimatedValue(private var current: Any?) {
    fun value(): Any? = current
    fun snapTo(target: Any?) { current = target }
}
