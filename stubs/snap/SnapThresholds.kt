// Stand-in for Jetpack Compose foundation's snapping constants under the invented name
// snap.SnapThresholds: minVelocity = MinFlingVelocityDp (dp, as a Float).
package snap

object SnapThresholds {
    @JvmField val minVelocity: Float = 400f
}
