// Stand-in for Coil's AsyncImage (coil-compose) under R8's name k6.o_2, in the lowered form:
// a(model, contentDescription, modifier, composer, changed, default) = coil.compose.AsyncImage.
package k6

import androidx.compose.ui.Modifier

object o_2 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, composer: Any?, changed: Int, default: Int) =
        coil.compose.AsyncImage(model, contentDescription, modifier)
}
