package app.dapp

import android.app.Application
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import app.wallet.WalletManagerTest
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
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import security.KeystoreCipher
import wallet.WalletRepository

/** The dApp browser answering the page's personal_sign with the wallet's key, and refusing a request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DappBrowserSignTest {

    private fun viewModel(): DappViewModel {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val cipher = KeystoreCipher()
        app.getSharedPreferences("probe_prefs", 0).edit()
            .putBoolean("has_wallet", true)
            .putString("wallet_address", WalletManagerTest.BIP44_ADDRESS)
            .putString("mnemonic", cipher.encrypt("mnemonic", WalletManagerTest.MNEMONIC))
            .commit()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(cipher), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        return DappViewModel(WalletRepository(app, cipher, manager), HttpClient())
    }

    /** The script the page is told to run next. */
    private fun nextScript(vm: DappViewModel, action: () -> Unit): String = runBlocking {
        val script = async { (vm.events.first() as DappEvent.EvaluateJs).script }
        yield()
        action()
        script.await()
    }

    @Test
    fun personalSignIsAnsweredWithASignatureThePageVerifies() = runBlocking {
        val vm = viewModel()
        val message = "Sign in to swap.examplenet.example, nonce 42"
        val credentials = vm.config.loadCredentials()!!

        val signature = DappViewModel.signPersonalMessage(message, credentials.ecKeyPair)
        val script = nextScript(vm) { vm.resolveRequest(7, "'$signature'") }

        assertEquals("window.ethereum._resolveRequest(7, '$signature');", script)
        // The page's side: recover the signer from the answer.
        val sig = Numeric.hexStringToByteArray(script.substringAfter("'").substringBefore("'"))
        val key = Sign.signedPrefixedMessageToKey(
            message.toByteArray(),
            Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        )
        assertEquals(WalletManagerTest.BIP44_ADDRESS.lowercase(), "0x" + Keys.getAddress(key))
    }

    @Test
    fun aRefusalReachesThePageWithItsQuotesEscaped() {
        val vm = viewModel()
        val script = nextScript(vm) { vm.rejectRequest(3, "User's choice: no \\ never") }
        assertEquals("window.ethereum._rejectRequest(3, 'User\\'s choice: no \\\\ never');", script)
    }
}
