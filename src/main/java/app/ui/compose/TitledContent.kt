package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** A block holding [content] (ListItemContent's announcement row, whose content draws its own title). */
@Composable
fun TitledContent(content: @Composable () -> Unit) {
    Column { content() }
}
