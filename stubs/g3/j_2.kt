// Stand-in for Jetpack Compose ui-unit's IntOffset (a value class over a Long: x high, y low) under
// R8's name g3.j_2, as a boxed value.
package g3

class j_2(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    override fun equals(other: Any?) = other is j_2 && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
}
