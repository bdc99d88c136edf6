// Stand-in for Compose foundation's WindowInsetsHolder under R8's name d0.i1_2: u = its insets listener, t = how many
// composables use it (the listeners are installed for the first and removed after the last).
package d0

class i1_2 {
    @JvmField val u: g0_2 = g0_2()
    @JvmField var t: Int = 0
}
