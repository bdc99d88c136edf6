// Stand-in for a merged Jetpack Compose lambda under R8's name vf.b_2: kind 17 is a vertical slide's
// offset for a height, the full height upwards (-height).
package vf

class b_2(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = -height
}
