package app.chat

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppViewModel
import com.probe.phone.R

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

    /**
     * The trade route's dApp list (and dapp_browser's): the discovery catalogue's featured and
     * per-category entries (DAppViewModel), each a ChatListLambda item — a tap records the visit and
     * opens its page through [onOpen] (url, name), the star adds or removes the favourite;
     * [onWalletConnect] opens WalletConnect, [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun DappListScreen(onBack: () -> Unit, onOpen: (String, String) -> Unit, onWalletConnect: () -> Unit, viewModel: DAppViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState()
        val catalog = state.value.dexCatalog
        val entries = (catalog.dexFeatured + catalog.sections.values.flatten()).distinctBy { it.url }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            TextButton(onClick = onWalletConnect) { Text(stringResource(R.string.wc_connect)) }
            state.value.error?.let { Text(it) }
            LazyColumn {
                (this as f0.g_2).o(entries.size, null, null, h1.h_2(true, 7080567, ChatListLambda(entries, viewModel, onOpen, state, 0)))
            }
        }
    }

    /**
     * The dapp_webview/{url}/{title} route: the page's title and address, the address only when
     * [isAllowedUrl] admits it; [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun DappWebScreen(url: String, title: String, onBack: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(title)
            if (isAllowedUrl(url)) Text(url)
        }
    }
}
