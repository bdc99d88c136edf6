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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import security.KeystoreCipher
import wallet.WalletRepository

/** eth_signTypedData from a dApp page, signed with the stored wallet key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DappTypedDataSignTest {

    private fun signer(signature: String, hash: ByteArray): String {
        val sig = Numeric.hexStringToByteArray(signature)
        // The 65 signature bytes are laid out as r in 0..32, s in 32..64 and v at index 64, and
        // SignatureData takes them as (v, r, s).
        val data = Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        // signedMessageHashToKey uses the given hash as it is, with no message prefix, and
        // Keys.getAddress returns the address without "0x".
        return "0x" + Keys.getAddress(Sign.signedMessageHashToKey(hash, data))
    }

    @Test
    fun typedDataIsSignedOverItsEip712HashAndMalformedDataIsRefused() = runBlocking {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
        val vm = DappViewModel(WalletRepository(app, KeystoreCipher(), manager), HttpClient())
        val keyPair = vm.config.loadCredentials()!!.ecKeyPair

        val signature = DappViewModel.signTypedData(vm, TYPED_DATA, keyPair)
        // 132 characters are "0x" plus 130 hex digits, which is 65 bytes.
        assertEquals(132, signature.length)
        // Recovery succeeds only if the signed digest is exactly the StructuredDataEncoder hash of
        // the same JSON.
        assertEquals(WalletManagerTest.BIP44_ADDRESS, signer(signature, StructuredDataEncoder(TYPED_DATA).hashStructuredData()))

        // Data that is not EIP-712 JSON is not signed.
        assertTrue(runCatching { DappViewModel.signTypedData(vm, "not json", keyPair) }.isFailure)
    }

    companion object {
        val TYPED_DATA = """
            {"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},
              {"name":"chainId","type":"uint256"},{"name":"verifyingContract","type":"address"}],
             "Mail":[{"name":"from","type":"address"},{"name":"contents","type":"string"}]},
             "primaryType":"Mail",
             "domain":{"name":"Ether Mail","version":"1","chainId":8004,"verifyingContract":"0xCcCCccccCCCCcCCCCCCcCcCccCcCCCcCcccccccC"},
             "message":{"from":"0x9858effd232b4033e47d90003d41ec34ecaeda94","contents":"Hello, Bob!"}}
        """.trimIndent()
    }
}
