// Stand-in for Jetpack Compose ui's PointerEvent under R8's name d2.i_2: a = its changes (d2.r_2),
// c = its type bits (0x02 while a change is pressed, else 0).
package d2

class i_2(@JvmField val a: List<r_2>, @JvmField val c: Int)
