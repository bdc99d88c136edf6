// Stand-in for Jetpack Compose foundation's ScrollingLogic's nested scroll scope under R8's name z.y1_2: the
// scrolling logic it scrolls through (a), and a(source, delta) scrolls it.
package z

class y1_2(@JvmField val a: a2_2) {
    /** Scrolls its logic by the packed [delta] from [source] (app.wallet5.ListIndexLambda kind 10). */
    fun a(source: Int, delta: Long) {
        a2_2.a(a, source, delta, 0)
    }
}
