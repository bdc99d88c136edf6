package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders [content] inside a nested [Column]; variant 0 keeps the default
 * modifier, any other variant fills the available width.
 */
private fun SlotContent(
    content: @Composable ColumnScope.() -> Unit,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    if (variant == 0) Column { content() }
    else Column(modifier = Modifier.fillMaxWidth()) { content() }
}
