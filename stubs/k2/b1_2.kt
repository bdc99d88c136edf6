// Stand-in for R8's merged draw lambda under R8's name k2.b1_2 (kind, value, insets): kind 29 draws behind a
// container the value its property reference gives, inside the insets; the stand-in renderer paints
// nothing, so a draw reads the value and keeps it as lastDrawn.
package k2

class b1_2(private val kind: Int, private val value: Any?, private val insets: Any?) : (Any?) -> Unit {
    var lastDrawn: Any? = null
        private set

    override fun invoke(drawScope: Any?) {
        lastDrawn = (value as? kotlin.reflect.KProperty0<*>)?.get()
    }
}
