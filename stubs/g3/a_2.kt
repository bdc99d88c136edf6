// Stand-in for Jetpack Compose ui-unit's Constraints (a value class over a Long) under R8's name
// g3.a_2: the four bounds packed 16 bits each (min width, max width, min height, max height;
// 0xFFFF = infinity); a_2(a) is one boxed. d = hasBoundedWidth, h = maxWidth, j = minWidth, g = maxHeight.
package g3

class a_2(@JvmField val a: Long) {
    companion object {
        private const val INF = 0xFFFF
        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            listOf(minWidth, maxWidth, minHeight, maxHeight).fold(0L) { acc, v -> (acc shl 16) or (v.coerceIn(0, INF).toLong()) }
        private fun part(c: Long, i: Int): Int = ((c shr (16 * (3 - i))) and 0xFFFF).toInt().let { if (it == INF && i % 2 == 1) Int.MAX_VALUE else it }
        @JvmStatic fun j(c: Long): Int = part(c, 0)
        @JvmStatic fun h(c: Long): Int = part(c, 1)
        @JvmStatic fun g(c: Long): Int = part(c, 3)
        @JvmStatic fun d(c: Long): Boolean = h(c) != Int.MAX_VALUE
    }
}
