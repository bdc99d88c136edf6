// Stand-in for Coil's AsyncImage composable (coil-compose; Coil is not served): an image node labelled
// with its content description whose model (URL or data) is kept as the node's value. No image loader
// runs here.
package coil.compose

import androidx.compose.ui.Modifier
import composestub.Ui

fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    Ui.node("image", modifier, { it.label = contentDescription; it.value = model?.toString() })
}
