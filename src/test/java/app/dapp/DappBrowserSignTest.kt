/*
 * Checks that DappViewModel.rejectRequest emits an EvaluateJs event whose script calls the page's
 * _rejectRequest with the message escaped for a single-quoted JavaScript string.
 */
package app.dapp

import android.app.Application
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import http.HttpClient
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import security.KeystoreCipher
import wallet.WalletRepository

/** The dApp browser's refusal reaching the page, its message quoted for the page's script. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DappBrowserSignTest {

    @Test
    fun aRefusalReachesThePageWithItsQuotesEscaped() = runBlocking {
        // Installed before any KeystoreCipher is built below.
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        val vm = DappViewModel(WalletRepository(app, KeystoreCipher(), manager), HttpClient())
        // Collection starts before the rejection so that first() is already waiting when the event
        // is emitted; yield lets it reach that point.
        val script = async { (vm.events.first() as DappEvent.EvaluateJs).script }
        yield()
        vm.rejectRequest(3, "User's choice: no \\ never")
        // At runtime the message holds one apostrophe and one backslash; the script must carry
        // them as \' and \\ so both survive the single-quoted literal.
        assertEquals("window.ethereum._rejectRequest(3, 'User\\'s choice: no \\\\ never');", script.await())
    }
}
