// Stand-in for Jetpack Compose ui-geometry's Offset under the invented name geometry.Position: a pointer
// position (x and y as two packed floats, as geometry.Size packs them). app.compose.internal.MultiCaseLambda
// names the same Offset geometry.PackedOffset (packed; minus on two packed offsets), and app.chat.collect.SwitchingCollector
// geometry.Timestamped.
package geometry

class Position(val packedValue: Long) {
    val packed: Long get() = packedValue

    companion object {
        /** a - b, component by component, on packed offsets. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long = Size.pack(Size.width(a) - Size.width(b), Size.height(a) - Size.height(b))
    }
}

typealias PackedOffset = Position
