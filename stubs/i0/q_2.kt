// Stand-in for Compose foundation's PagerLayoutIntervalContent under R8's name i0.q_2: the pages a pager shows,
// their count and each page's key (its index when none is given).
package i0

class q_2(@JvmField val itemCount: Int, @JvmField val key: ((Int) -> Any)?) {
    fun getKey(index: Int): Any = key?.invoke(index) ?: index
}
