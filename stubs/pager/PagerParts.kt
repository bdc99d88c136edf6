// Stand-ins for Jetpack Compose foundation's pager under invented names: PageScrollState (PagerState)
// and PagerThresholds (positional = DefaultPositionThreshold, the offset past which a slow fling
// snaps back, in dp as a Float).
package pager

typealias PageScrollState = androidx.compose.foundation.pager.PagerState

object PagerThresholds {
    @JvmField val positional: Float = 56f
}
