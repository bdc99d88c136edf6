// Stand-ins under the package units: LayoutDirection is Jetpack Compose's own (the stand-in under its
// real name); PackedOffset is ui-unit's IntOffset (x and y packed into one Long).
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

class PackedOffset(val packedValue: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

    fun x(): Int = (packedValue shr 32).toInt()
    fun y(): Int = packedValue.toInt()
}
