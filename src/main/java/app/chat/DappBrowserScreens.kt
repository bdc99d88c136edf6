package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dapp.DAppViewModel
import com.probe.phone.R

/**
 * The dapp_browser route (NavRouteContent's DappScreens.DappListScreen): the discovery catalogue's
 * featured and per-category entries (DAppViewModel); an entry opens its page through [onOpen]
 * (url, name), [onWalletConnect] opens WalletConnect, [onBack] leaves.
 */
@Composable
fun DappListScreen(onBack: () -> Unit, onOpen: (String, String) -> Unit, onWalletConnect: () -> Unit, viewModel: DAppViewModel = hiltViewModel()) {
    val state = viewModel.state.collectAsState().value
    val catalog = state.dexCatalog
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
        TextButton(onClick = onWalletConnect) { Text(stringResource(R.string.wc_connect)) }
        state.error?.let { Text(it) }
        (catalog.dexFeatured + catalog.sections.values.flatten()).distinctBy { it.url }.forEach { entry ->
            TextButton(onClick = { onOpen(entry.url, entry.name) }) { Text(entry.emoji + " " + entry.name) }
        }
    }
}

/**
 * The dapp_webview/{url}/{title} route (NavRouteContent's DappScreens.DappWebScreen): the page's
 * title and address, the address only when DappScreens.isAllowedUrl admits it; [onBack] leaves.
 */
@Composable
fun DappWebScreen(url: String, title: String, onBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
        Text(title)
        if (DappScreens.isAllowedUrl(url)) Text(url)
    }
}
