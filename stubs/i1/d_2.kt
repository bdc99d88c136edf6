// Stand-in for Compose's SaveableStateHolder (Jetpack Compose runtime-saveable) under R8's name i1.d_2:
// what a navigation entry's content keeps its saved state in; the stand-in keeps no saved state, so the
// holder has no members (s5.r_2.g runs the content directly).
package i1

interface d_2
