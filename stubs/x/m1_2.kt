// Stand-in for Compose foundation's ScrollState under R8's name x.m1_2 (the bridge route screen's scroll state).
package x

typealias m1_2 = androidx.compose.foundation.ScrollState
