// Stand-in for Jetpack Compose ui's PointerEventPass under R8's name d2.j_2.
package d2

enum class j_2 { Initial, Main, Final }
