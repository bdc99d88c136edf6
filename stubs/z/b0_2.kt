// Stand-in for a Compose foundation drag-detection constant under R8's name z.b0_2.a; its callers read and drop it.
package z

object b0_2 {
    @JvmField val a: Float = 0f
}
