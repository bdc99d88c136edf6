/*
 * Drives the app through Start's text commands (open, click, press, restart, page) to check the
 * trade tab's dApp list and the dApp browser. The first test stars the first catalogue entry, and
 * sees the star kept over a restart. It then unstars the entry, opens it, and checks the route and
 * the history rows in the dapp DAO. The other two load a dapp_webview page, let the injected
 * provider run, and send it requests that Start numbers from 1. Each answer the user gives on the
 * app's sheet comes back as a _resolveRequest or _rejectRequest call in the page's last evaluated
 * script. Signatures are checked by recovering the signer's address with web3j.
 */
package app.dapp

import android.webkit.WebView
import androidx.navigation.NavController
import com.probe.phone.R
import app.di3.AppComponent
import app.provider.AppHelpers
import app.wallet.WalletManagerTest
import composestub.ComposeTree
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.json.JSONArray
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.net.URLEncoder
import stubserver.chain.ChainNode
import start.Start

/**
 * The trade tab's dApp discovery by the start's lines: the catalogue's entries, a star that keeps a favourite over a restart,
 * and an entry that opens its page and is kept in the history; the browser route's injected provider through the start's `page` commands (the page's requests as its script
 * calls ProbePhoneBridge), each answered on the app's sheet.
 */
@RunWith(Start.Runner::class)
class DappDiscoveryJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()

    /**
     * A getter, so each read goes back to the app's current component rather than holding one DAO
     * across the restart.
     */
    private val dao get() = ((app.componentManager() as AppComponent).appDatabaseProvider.get() as AppDatabase).dappDao()

    /**
     * Polls up to 100 times, settling the Compose tree and sleeping 20 ms between checks. It then
     * asserts once more, so a timeout fails as an assertion.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(100) { if (check()) return; ComposeTree.settle(); Thread.sleep(20) }
        assertTrue(check())
    }

    @Test
    fun theTradeTabListsTheCatalogueKeepsAStarredFavouriteAndOpensAnEntryIntoTheHistory() {
        val driver = Start().apply { run("open MainActivity"); run("open trade") }
        // The favourites check below expects the clicked star to belong to this entry.
        val first = AppHelpers.buildDexCatalog().dexFeatured.first()
        assertTrue(driver.texts().contains(first.name))

        driver.run("click Outlined.StarBorder")
        // The favourites list must hold exactly this one URL.
        waitUntil { runBlocking { dao.observeFavorites().first() }.map { it.url } == listOf(first.url) }
        // Kept: the next start shows it starred.
        driver.run("restart")
        driver.run("open trade")
        // After the restart the star shows filled, read from the reloaded screen.
        waitUntil { ComposeTree.print(driver.top).contains("Filled.Star") }
        // Kept before the next clicks, because the NavController and the texts below are read from
        // this same activity.
        val activity = driver.top
        val nav = ComposeTree.remembered(activity, NavController::class.java)!!
        driver.run("click Filled.Star")
        // isFavorite yields 0 once the star is cleared.
        waitUntil { runBlocking { dao.isFavorite(first.url) } == 0 }

        driver.run("click " + first.name)
        // The destination holds the route pattern with its placeholders, not the filled-in URL.
        assertEquals("dapp_webview/{url}/{title}", nav.currentDestination?.route)
        assertTrue(ComposeTree.texts(activity).containsAll(listOf(first.name, first.url)))
        waitUntil { runBlocking { dao.observeHistory().first() }.map { it.url } == listOf(first.url) }
    }

    @Test
    fun theBrowserInjectsThePageProviderWhoseConnectSignAndSendWaitForTheUserAndReachTheChainNode() {
        // The import returns the wallet's address, which the page is later given and which signs.
        val address = runBlocking { app.walletManager.importPrivateKeyWallet(PRIVATE_KEY, 0) }
        val node = start.server<ChainNode>()
        // Funds 10^18 base units, more than the 10^17 sent below.
        node.fund(address, BigInteger.TEN.pow(18))
        val url = "https://dapp.local/"
        // The URL is encoded to fit one path segment; the title decodes to "Local dApp", which the
        // sheet text below expects.
        val driver = Start().apply { run("open MainActivity"); run("open dapp_webview/" + URLEncoder.encode(url, "UTF-8") + "/Local%20dApp") }
        val activity = driver.top
        val page = shadowOf(ComposeTree.remembered(activity, WebView::class.java)!!)
        assertEquals(url, page.lastLoadedUrl)
        driver.run("page load") // the engine's load end: the provider goes in
        // The injected provider routes the page's calls through ProbePhoneBridge.
        assertTrue(page.lastEvaluatedJavascript.contains("ProbePhoneBridge.invoke(id, args.method"))
        // The page's script asks (the start numbers its requests from 1); the user answers on the app's sheet.
        fun answer(id: Int, method: String, params: String, approve: (() -> Unit)? = null): String {
            // Sends one request, runs the user's step if one is given, then waits for the reply
            // and returns the page's last script.
            driver.run("page $method $params")
            approve?.invoke()
            // "Request($id," matches both _resolveRequest and _rejectRequest; the _accounts check
            // covers a connect whose last script sets the account fields instead of answering by
            // id.
            waitUntil { page.lastEvaluatedJavascript.contains("Request($id,") || page.lastEvaluatedJavascript.contains("_accounts = ") }
            return page.lastEvaluatedJavascript
        }

        // The chain id is answered with no sheet and no user step.
        assertEquals("window.ethereum._resolveRequest(1, '0x1f44');", answer(1, "eth_chainId", "[]"))
        answer(2, "eth_requestAccounts", "[]") {
            waitUntil { ComposeTree.texts(activity).contains(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
            driver.run("press 1") // RequestContent's first (wordless) button approves
        }
        // Once connected, eth_accounts returns the address without asking the user.
        assertEquals("window.ethereum._resolveRequest(3, ['$address']);", answer(3, "eth_accounts", "[]"))

        val message = "Sign in to Local dApp"
        // personal_sign takes the hex of the message first, then the address.
        val signed = answer(4, "personal_sign", JSONArray(listOf(Numeric.toHexString(message.toByteArray()), address)).toString()) {
            waitUntil { ComposeTree.texts(activity).contains(message) }
            driver.run("click " + app.getString(R.string.wc_confirm))
        }
        // The signature is the hex between the script's first pair of quotes: r is bytes 0 to 31,
        // s is 32 to 63, v is byte 64.
        val sig = Numeric.hexStringToByteArray(signed.substringAfter("'").substringBefore("'"))
        // Recovery uses the prefixed-message form, matching how personal_sign signs.
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(), Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(key))

        val to = "0x000000000000000000000000000000000000beef"
        // The sheet shows the recipient and 0.1 separated by two spaces; the node check below
        // expects this value to credit 10^17.
        val sent = answer(5, "eth_sendTransaction", """[{"from":"$address","to":"$to","value":"0x16345785d8a0000"}]""") {
            waitUntil { ComposeTree.texts(activity).contains("$to  0.1") }
            driver.run("click " + app.getString(R.string.wc_confirm))
        }
        assertTrue(sent, sent.startsWith("window.ethereum._resolveRequest(5, '0x"))
        // The chain node credited the recipient with exactly the value sent.
        assertEquals(BigInteger.TEN.pow(17), node.balance(to))
        // eth_getBalance answers with the same amount as the hex quantity that was sent.
        assertEquals("window.ethereum._resolveRequest(6, '0x16345785d8a0000');", answer(6, "eth_getBalance", """["$to","latest"]"""))

        // Rejecting on the sheet answers the page with this fixed message rather than a signature.
        assertEquals("window.ethereum._rejectRequest(7, 'User rejected the signature request.');",
            answer(7, "personal_sign", JSONArray(listOf("0x00", address)).toString()) { driver.run("click " + app.getString(R.string.dapp_reject)) })

        // Typed data (EIP-712): shown as the page sent it, signed over its hash once approved.
        val typed = DappTypedDataSignTest.TYPED_DATA
        // For typed data the address comes first and the data second, the reverse of
        // personal_sign.
        val typedSig = Numeric.hexStringToByteArray(answer(8, "eth_signTypedData_v4", JSONArray(listOf(address, typed)).toString()) {
            waitUntil { ComposeTree.texts(activity).contains(typed) }
            driver.run("click " + app.getString(R.string.wc_confirm))
        }.substringAfter("'").substringBefore("'"))
        // Typed data is signed over its EIP-712 hash with no message prefix, so recovery starts
        // from that hash.
        val typedKey = Sign.signedMessageHashToKey(StructuredDataEncoder(typed).hashStructuredData(),
            Sign.SignatureData(typedSig[64], typedSig.copyOfRange(0, 32), typedSig.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(typedKey))
    }

    /** With the second account active, the page is given that account and its signature is that account's. */
    @Test
    fun theBrowserGivesThePageTheActiveAccountAndSignsWithItsKey() {
        val manager = app.walletManager
        runBlocking { manager.importPrivateKeyWallet(PRIVATE_KEY, 0); manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 1) }
        // Index 1 is the mnemonic wallet just imported, not the private-key one.
        manager.setActiveAccountIndex(1)
        val address = manager.getEvmAddress(1)!!
        val driver = Start().apply { run("open MainActivity"); run("open dapp_webview/" + URLEncoder.encode("https://dapp.local/", "UTF-8") + "/Local%20dApp"); run("page load") }
        val page = shadowOf(ComposeTree.remembered(driver.top, WebView::class.java)!!)
        driver.run("page eth_requestAccounts []")
        waitUntil { ComposeTree.texts(driver.top).contains(app.getString(R.string.wc_app_requests_fmt, "Local dApp")) }
        driver.run("press 1")
        waitUntil { page.lastEvaluatedJavascript.contains("_accounts = ") }
        // The script is given as the assertion message, so a failure shows what the page received.
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("selectedAddress = '$address'"))
        // Already connected, this second request is answered under id 2 with no sheet, so no press
        // is needed.
        driver.run("page eth_requestAccounts []")
        waitUntil { page.lastEvaluatedJavascript.startsWith("window.ethereum._resolveRequest(2,") }
        assertEquals("window.ethereum._resolveRequest(2, ['$address']);", page.lastEvaluatedJavascript)

        val message = "Sign in to Local dApp"
        driver.run("page personal_sign " + JSONArray(listOf(Numeric.toHexString(message.toByteArray()), address)))
        waitUntil { ComposeTree.texts(driver.top).contains(message) }
        driver.run("click " + app.getString(R.string.wc_confirm))
        // Third request on this page, so its answer carries id 3.
        waitUntil { page.lastEvaluatedJavascript.startsWith("window.ethereum._resolveRequest(3,") }
        val sig = Numeric.hexStringToByteArray(page.lastEvaluatedJavascript.substringAfter("'").substringBefore("'"))
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(), Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(key))
    }

    companion object {
        /**
         * Only used to import the test wallet in the tests above.
         */
        const val PRIVATE_KEY = "0x41722a621b64a7d76e3b1e1648d6c78fd7457b50260fd9d158f37c8ffd9ebfb4"
    }
}
