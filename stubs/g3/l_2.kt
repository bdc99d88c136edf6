// Stand-in for Jetpack Compose ui-unit's IntSize (a value class over a Long: width high, height
// low) under R8's name g3.l_2, as a boxed value whose packed Long is the field a.
package g3

class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
