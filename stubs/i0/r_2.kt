// Stand-in for Compose foundation's PagerLazyLayoutItemProvider under R8's name i0.r_2: a pager's pages for its lazy
// layout, keyed through the nearest-range key map (gn.k_2).
package i0

class r_2(@JvmField val state: b0_2, @JvmField val content: q_2, @JvmField val keyIndexMap: gn.k_2) {
    val itemCount: Int get() = content.itemCount
    fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: content.getKey(index)
    fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
