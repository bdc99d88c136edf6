// Stand-in for a merged Jetpack Compose animation lambda under R8's name i6.h_2: kinds 5 and 6 are
// slideInVertically/slideOutVertically's offset: the full size (packed IntSize: width high, height
// low) to an IntOffset (g3.j_2) of x 0 and y = offsetY(height).
package i6

class h_2(private val kind: Int, private val offsetY: (Int) -> Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val height = ((size as Long) and 0xffffffffL).toInt()
        return g3.j_2(offsetY(height).toLong() and 0xffffffffL)
    }
}
