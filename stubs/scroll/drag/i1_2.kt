// Stand-in for Jetpack Compose foundation's ScrollScope under R8's name scroll.drag.i1_2: scrollBy scrolls by a
// distance and answers the distance consumed.
package scroll.drag

fun interface i1_2 {
    fun scrollBy(pixels: Float): Float
}
