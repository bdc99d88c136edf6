// Jetpack Compose ui-unit's TextUnit.Companion under R8's name g3.o_2: c = TextUnit.Unspecified in its
// packed Long form (unit type 0 in bits 32-39, NaN as the value); b(textUnit) its type bits, c(textUnit) its value.
package g3

object o_2 {
    @JvmField val c: Long = Float.NaN.toRawBits().toLong() and 0xffffffffL

    @JvmStatic fun b(textUnit: Long): Long = textUnit and 0xFF00000000L
    @JvmStatic fun c(textUnit: Long): Float = java.lang.Float.intBitsToFloat((textUnit and 0xFFFFFFFFL).toInt())
}
