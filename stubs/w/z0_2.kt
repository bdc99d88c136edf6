// Stand-in for Jetpack Compose animation's SeekableTransitionState under R8's name w.z0_2: the transition a
// predictive back gesture seeks — seekTo(fraction, target) keeps the fraction reached and its target state.
package w

class z0_2 {
    var fraction = 0f
        private set
    var targetState: Any? = null
        private set

    suspend fun seekTo(fraction: Float, targetState: Any?) {
        this.fraction = fraction
        this.targetState = targetState
    }
}
