// Stand-in for kotlin-reflect's BinaryVersion under R8's name tl.a_2: the version numbers read from
// a binary stream (ReflectiveAccessor.readIndexSet).
package tl

class a_2(vararg numbers: Int) {
    @JvmField
    val numbers: IntArray = numbers.copyOf()

    override fun toString(): String = numbers.joinToString(".")
}
