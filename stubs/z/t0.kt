// Stand-in for Jetpack Compose foundation's float helper under R8's name z.t0: a(value) = whether the value is zero.
package z

object t0 {
    @JvmStatic fun a(value: Float): Boolean = value == 0f
}
