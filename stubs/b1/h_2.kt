// Stand-in for androidx.collection's ScatterSet as a Set (ScatterSetWrapper) under R8's name b1.h_2: W is
// the scatter set itself, whose metadata words (a: one byte a slot, below 128 = full, 0x80 = empty; the
// last word the sentinel) and slots (b) a reader scans; a(item) adds an item.
package b1

class h_2 : AbstractMutableSet<Any?>() {
    class ScatterSet(items: Collection<Any?>) {
        @JvmField val b: Array<Any?>
        @JvmField val a: LongArray

        init {
            val words = (items.size + 1 + 7) / 8
            b = arrayOfNulls(words * 8)
            a = LongArray(words + 1) { -1L }
            for (w in 0 until words) {
                var word = 0L
                for (s in 0 until 8) {
                    val slot = w * 8 + s
                    val byte = if (slot < items.size) 0L else 0x80L
                    word = word or (byte shl (8 * s))
                }
                a[w] = word
            }
            items.forEachIndexed { i, item -> b[i] = item }
        }
    }

    private val items = LinkedHashSet<Any?>()

    val W: ScatterSet get() = ScatterSet(items)

    fun a(item: Any?): Boolean = items.add(item)

    override val size: Int get() = items.size
    override fun add(element: Any?): Boolean = items.add(element)
    override fun iterator(): MutableIterator<Any?> = items.iterator()
}
