package components

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list's item on a card: the [content] it is given, on [modifier] (ItemContentLambda's announcement rows). */
@Composable
fun ListItemCard(modifier: Modifier, content: @Composable () -> Unit) {
    Card(modifier = modifier) { content() }
}
