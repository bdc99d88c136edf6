/*
 * Wraps content in a Material3 card, setting only its fill colour and a 1dp border colour.
 */
package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A card in [containerColor] with a [borderColor] border, holding [content]. */
@Composable
fun cardComposable(containerColor: Long, borderColor: Long, content: @Composable () -> Unit) {
    // The border width is fixed at 1dp, and only the colour varies per call.
    Card(colors = CardDefaults.cardColors(containerColor = containerColor), border = BorderStroke(1.dp, borderColor)) { content() }
}
