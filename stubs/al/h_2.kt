// Stand-in for kotlin-reflect's Annotations under R8's name al.h_2: a is the empty set (EMPTY).
package al

class h_2 private constructor() : Iterable<Any> {
    override fun iterator(): Iterator<Any> = emptyList<Any>().iterator()

    companion object {
        @JvmField
        val a = h_2()
    }
}
