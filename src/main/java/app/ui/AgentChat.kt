package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The cards the agent chat shows in its replies (LaunchBlock's cases 0 and 1). */
object AgentChat {
    /** A card of four texts: [title], [body] and [extra] shown, [payload] on the button that hands on to [onResult]. */
    @Composable
    @JvmStatic
    fun shareCard(title: String, body: String, extra: String, payload: String, onResult: () -> Any?) {
        Column {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(body)
            Text(extra)
            TextButton(onClick = { onResult() }) { Text(payload) }
        }
    }

    /** A trade card: the same four texts and button as [shareCard]. */
    @Composable
    @JvmStatic
    fun TradeCard(title: String, body: String, extra: String, payload: String, onResult: () -> Any?) =
        shareCard(title, body, extra, payload, onResult)
}
