/*
 * Tests the dApp browser's WebViewClient against a real DappViewModel built over an empty
 * WalletApi implementation. A helper builds main-frame GET requests with a gesture for any URL.
 * The test first checks which navigations are let through and which subresource requests get a
 * client-made response. It then drives page start and finish and checks the view model's loading,
 * secure and URL state, and that the injected provider script is present. A second WebView on a
 * plain-http page gets no script and clears the secure flag.
 */
package app.chat

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.dapp.DappViewModel
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import http.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreCipher
import wallet.WalletRepository

/** The dApp browser's page client: which pages load, which get the injected wallet, and the state it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DappBrowserPageTest {

    /**
     * Every request is a main-frame GET with a user gesture, so the URL is the only thing that
     * varies between the checks.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun anHttpsPageGetsTheWalletOnChain8004AndOtherPagesAreRefused() {
        val app = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStoreStandIn.install()
        // An object with no overrides, so every WalletApi member keeps its default.
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        val vm = DappViewModel(WalletRepository(app, KeystoreCipher(), manager), HttpClient())
        val client = BrowserPageClient(vm)
        val web = WebView(app)

        // False lets the WebView load the page: here the https page and http on localhost port
        // 8545.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://swap.examplenet.example/")))
        assertFalse(client.shouldOverrideUrlLoading(web, request("http://localhost:8545/")))
        // True stops the load, as for plain http to another host and for a file URL.
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://plain.example/")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("file:///data/data/app/secret")))
        // A non-null result replaces the network response for the http pixel; null lets the https
        // script load normally.
        assertNotNull(client.shouldInterceptRequest(web, request("http://tracker.example/pixel.gif")))
        assertNull(client.shouldInterceptRequest(web, request("https://cdn.example/app.js")))

        // Page start alone marks the state loading and secure for the https URL.
        client.onPageStarted(web, "https://swap.examplenet.example/", null)
        assertTrue(vm.state.value.isLoading)
        assertTrue(vm.state.value.isSecure)
        client.onPageFinished(web, "https://swap.examplenet.example/")
        val state = vm.state.value
        assertFalse(state.isLoading)
        assertEquals("https://swap.examplenet.example/", state.currentUrl)
        val injected = shadowOf(web).lastEvaluatedJavascript
        // 0x1f44 is 8004 in hex, the chain named in the test's name.
        assertTrue(injected.contains("chainId: '0x1f44'"))
        assertTrue(injected.contains("ProbePhoneBridge.invoke(id, args.method"))

        // The second WebView shares the view model, so its http page resets isSecure even though
        // no script is run on it.
        val other = WebView(app)
        client.onPageFinished(other, "http://plain.example/")
        assertNull(shadowOf(other).lastEvaluatedJavascript)
        assertFalse(vm.state.value.isSecure)
    }
}
