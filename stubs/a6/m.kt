// Stand-in for Compose ui's PointerInteropFilter pointer input state under R8's name a6.m: Z = whether a down event
// is being dispatched to the view.
package a6

open class m {
    @JvmField var Z: d2.x_2 = d2.x_2.Unknown
}
