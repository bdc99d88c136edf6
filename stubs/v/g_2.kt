// Stand-in for Compose animation's AnimatedContentScope (AnimatedVisibilityScope) under R8's name v.g_2:
// the scope a navigation destination's content runs in.
package v

interface g_2 {
    companion object : g_2
}
