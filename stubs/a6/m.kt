// Stand-in for Compose ui's PointerInteropFilter pointer input state under R8's name a6.m: Z = whether a down event
// is being dispatched to the view (a d2.x_2); where R8 gave the HitPathTracker this name, Z is its root (a d2.h_2).
package a6

open class m {
    @JvmField var Z: Any? = d2.x_2.Unknown
}
