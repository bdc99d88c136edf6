// Stand-in for Jetpack Compose ui-unit's TextUnitType under R8's name g3.p_2: a compares two types (0 unspecified,
// 1 shl 32 sp, 2 shl 32 em; a TextUnit's type and value are g3.o_2's b and c).
package g3

object p_2 {
    @JvmStatic fun a(type: Long, other: Long): Boolean = type == other
}
