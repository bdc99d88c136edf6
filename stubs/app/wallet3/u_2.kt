// Stand-in for Jetpack Compose animation's DecayAnimationSpec under R8's name app.wallet3.u_2: the distance an
// exponential decay (friction multiplier 1) travels from a velocity.
package app.wallet3

class u_2(@JvmField val frictionMultiplier: Float = 1f) {
    fun targetDistance(velocity: Float): Float = velocity / (4.2f * frictionMultiplier)
}
