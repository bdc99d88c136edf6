// Stand-in for Jetpack Compose ui-text's TextRange helpers under the invented name layout.Ranges: a
// range packed into a Long (start high, end low).
package layout

object Ranges {
    @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
    @JvmStatic fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()
}
