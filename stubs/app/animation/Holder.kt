// Stand-in for Compose animation's Transition.Segment (an AnimatedContentTransitionScope's initial and
// target states) under the invented name app.animation.Holder: the two states of a running transition.
package app.animation

interface Holder {
    fun initialState(): Any?
    fun targetState(): Any?
}
