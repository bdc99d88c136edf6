package app.chat

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppViewModel
import app.dapp.DappEvent
import app.dapp.DappViewModel
import app.walletconnect.ui.RequestContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import org.web3j.utils.Convert
import org.web3j.utils.Numeric
import walletmodel.VerifyRequest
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

    /** One dApp of the discovery list (the earn screen's): ButtonStyles.accountCard, the list's own card. */
    @Composable
    @JvmStatic
    fun showAccountCard(entry: DAppDiscoveryEntry, favorite: Boolean, onOpen: () -> Unit, onToggleFavorite: () -> Unit) =
        ButtonStyles.accountCard(entry, favorite, onToggleFavorite, onOpen)

    /** A [label] and its [value] in [color] on one row; a tap runs [onClick] (ScriptCommand mode 0). */
    @Composable
    @JvmStatic
    fun showLabeledValue(label: String, value: String, color: androidx.compose.ui.graphics.Color, onClick: () -> Any?) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
            Text(label, modifier = Modifier.weight(1f))
            Text(value, color = color)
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
     * The dapp_webview/{url}/{title} route: the browser (a WebView whose page client injects the
     * window.ethereum provider and whose ProbePhoneBridge is the route's DappViewModel) loading [url] when
     * [isAllowedUrl] admits it, the page's title and address, and the sheet of the page's pending
     * request (connect, sign or send), approved or rejected through RequestActionCallback; the
     * view model's scripts run in the page (WebViewCommandCollector); [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun DappWebScreen(url: String, title: String, onBack: () -> Unit) {
        val viewModel: DappViewModel = hiltViewModel()
        val context = LocalContext.current
        val webView = remember {
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = BrowserPageClient(viewModel)
                webChromeClient = BrowserChromeClient(viewModel)
                addJavascriptInterface(viewModel, "ProbePhoneBridge")
                if (isAllowedUrl(url)) loadUrl(url)
            }
        }
        val holder = remember { mutableStateOf(webView) }
        DisposableEffect(webView) {
            onDispose { webView.destroy() }
        }
        LaunchedEffect(viewModel) {
            viewModel.events.filterIsInstance<DappEvent.EvaluateJs>().map { it.script }
                .collect(WebViewCommandCollector(holder as runtime.MutableState<*>, 0) as FlowCollector<String>)
        }
        val state = viewModel.state.collectAsState().value
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(state.pageTitle.ifEmpty { title })
            if (isAllowedUrl(url)) Text(state.currentUrl.ifEmpty { url })
            AndroidView(factory = { webView }, modifier = Modifier.fillMaxWidth().weight(1f))
            state.pendingConnectionRequest?.let {
                RequestContent(state.pageTitle.ifEmpty { title }, it.origin, VerifyRequest(it.origin), 1, RequestActionCallback(viewModel, 4), RequestActionCallback(viewModel, 5))
            }
            state.pendingSignRequest?.let { RequestSheet(it.domain, it.displayMessage, RequestActionCallback(viewModel, 2), RequestActionCallback(viewModel, 3)) }
            state.pendingTransactionRequest?.let {
                val wei = it.value?.let { v -> Numeric.toBigInt(v) } ?: java.math.BigInteger.ZERO
                RequestSheet((it.to ?: "") + "  " + Convert.fromWei(wei.toBigDecimal(), Convert.Unit.ETHER).toPlainString(), it.data ?: "", RequestActionCallback(viewModel, 0), RequestActionCallback(viewModel, 1))
            }
        }
    }

    /** A page's sign or send request: what it asks, with Approve and Reject. */
    @Composable
    private fun RequestSheet(what: String, detail: String, onApprove: () -> Unit, onReject: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(what)
            Text(detail)
            Row {
                Button(onClick = onApprove) { Text(stringResource(R.string.wc_confirm)) }
                TextButton(onClick = onReject) { Text(stringResource(R.string.dapp_reject)) }
            }
        }
    }
}
