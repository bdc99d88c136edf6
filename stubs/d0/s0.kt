// Stand-in for Compose foundation layout's PaddingValues under R8's name d0.s0 (a scaffold's content padding).
package d0

typealias s0 = androidx.compose.foundation.layout.PaddingValues
