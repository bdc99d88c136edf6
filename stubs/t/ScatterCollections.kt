// Stand-ins for androidx.collection's MutableScatterMap (i0_2) and MutableObjectList (j0_2) under
// R8's names in t, the forms Compose runtime's multi-value scope map (app.chat2.ChatUtilsKt) reads:
// i0_2's a = the control bytes (eight slots a Long, low byte first; below 0x80 a full slot, 0x80 an
// empty one; the last group holds seven slots), b = keys, c = values; f(key) = the key's slot, or for
// a new key the inverse of the slot it now holds; g = get, j = remove, k = remove at a slot. p0_2.a =
// the empty control group. j0_2: a(value) adds (also the value callback app.wallet5.ListIndexLambda
// hands a value to), l(value) and i(value) remove, g() = isEmpty.
package t

object p0_2 { @JvmField val a: LongArray = longArrayOf(EMPTY, EMPTY) }

private const val EMPTY = -0x7f7f7f7f7f7f7f80L // 0x80 in every byte

class i0_2 {
    @JvmField var a: LongArray = LongArray(2) { EMPTY }
    @JvmField var b: Array<Any?> = arrayOfNulls(7)
    @JvmField var c: Array<Any?> = arrayOfNulls(7)

    private fun full(slot: Int) = ((a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFF) < 0x80
    private fun mark(slot: Int, byte: Long) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xFFL shl shift).inv()) or (byte shl shift)
    }
    private fun find(key: Any?): Int = b.indices.firstOrNull { full(it) && b[it] == key } ?: -1

    fun f(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        val free = b.indices.firstOrNull { !full(it) } ?: run { grow(); b.indices.first { !full(it) } }
        mark(free, 0)
        return free.inv()
    }
    fun g(key: Any?): Any? = find(key).let { if (it < 0) null else c[it] }
    fun j(key: Any?): Any? { val i = find(key); if (i < 0) return null; val v = c[i]; k(i); return v }
    fun k(slot: Int) { mark(slot, 0x80); b[slot] = null; c[slot] = null }

    private fun grow() {
        val keys = b; val values = c; val used = keys.indices.filter { full(it) }
        val groups = a.size - 1
        a = LongArray(groups * 2 + 1) { EMPTY }; b = arrayOfNulls(groups * 16 - 1); c = arrayOfNulls(groups * 16 - 1)
        used.forEachIndexed { n, i -> mark(n, 0); b[n] = keys[i]; c[n] = values[i] }
    }
}

open class j0_2 {
    private val items = ArrayList<Any?>()
    fun a(value: Any?) { items.add(value) }
    fun l(value: Any?): Boolean = items.remove(value)
    fun i(value: Any?): Boolean = items.remove(value)
    fun g(): Boolean = items.isEmpty()
}
