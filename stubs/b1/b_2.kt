// Stand-in for Jetpack Compose runtime's MutableVector.asMutableList view under R8's name b1.b_2: a list over
// the vector's items (b1.e_2), reading them in place.
package b1

class b_2(private val vector: e_2) : AbstractList<Any?>() {
    override val size: Int get() = vector.c

    override fun get(index: Int): Any? = vector.a[index]
}
