// Stand-in for Compose ui's placement scope under R8's name h2.t0: a = whether a placement block is running.
package h2

open class t0 {
    @JvmField var a: Boolean = false
}
