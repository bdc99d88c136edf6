// Stand-in for Jetpack Compose foundation's PagerState under R8's name i0.b0_2: the stand-in's PagerState, by alias.
package i0

typealias b0_2 = androidx.compose.foundation.pager.PagerState
