// Stand-in for Compose ui's PointerInteropFilter under R8's name d2.y_2: m() = its onTouchEvent.
package d2

open class y_2(@JvmField val onTouchEvent: z_2) {
    fun m(): Any = onTouchEvent
}
