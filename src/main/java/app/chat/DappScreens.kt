package app.chat

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dapp.DAppDiscoveryEntry

/**
 * The dApp browser's screens and the rules they share.
 */
object DappScreens {

    /**
     * Whether the browser may load [url] (a page or one of its subresources): https anywhere,
     * plain http only on this device (localhost), and the page-local schemes about:, data: and
     * blob:. Everything else (other http hosts, file:, content:, intent:, javascript:) is refused.
     */
    @JvmStatic
    fun isAllowedUrl(url: String): Boolean {
        val uri = Uri.parse(url.trim())
        return when (uri.scheme?.lowercase()) {
            "https" -> !uri.host.isNullOrEmpty()
            "http" -> uri.host.equals("localhost", ignoreCase = true) || uri.host == "127.0.0.1"
            "about", "data", "blob" -> true
            else -> false
        }
    }

    /** One dApp of the discovery list: a tap opens it, the star adds it to or removes it from the favourites ([favorite]). */
    @Composable
    @JvmStatic
    fun showAccountCard(entry: DAppDiscoveryEntry, favorite: Boolean, onOpen: () -> Unit, onToggleFavorite: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(12.dp)) {
            Text(entry.emoji)
            Column {
                Text(entry.name)
                Text(entry.description)
            }
            TextButton(onClick = onToggleFavorite) { Text(if (favorite) "\u2605" else "\u2606") }
        }
    }
}
