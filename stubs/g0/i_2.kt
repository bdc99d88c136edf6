// Stand-in for Compose foundation's lazy grid item provider under R8's name g0.i_2: the grid content's items for its
// lazy layout, keyed through the nearest-range key map (gn.k_2).
package g0

class i_2(@JvmField val state: w_2, @JvmField val content: h_2, @JvmField val keyIndexMap: gn.k_2) {
    val itemCount: Int get() = content.entries.size
    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: content.entries[index].first ?: index
    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
