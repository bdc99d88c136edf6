// Stand-in for Jetpack Compose ui's IntSize (a packed width and height) under the invented name
// units.PackedSize: sameAs compares two packed sizes.
package units

object PackedSize {
    @JvmStatic fun sameAs(a: Long, b: Long): Boolean = a == b
}
