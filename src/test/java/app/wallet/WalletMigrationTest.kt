package app.wallet

import android.app.Application
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import security.KeystoreCipher
import wallet.WalletRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletMigrationTest {

    @Test
    fun legacyWalletIsMigratedIntoTheManagerOnFirstLoad() = runBlocking {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val cipher = KeystoreCipher()
        // The legacy engine's store: its flag, its address and its mnemonic under the keystore alias of the same name.
        app.getSharedPreferences("probe_prefs", 0).edit()
            .putBoolean("has_wallet", true)
            .putString("wallet_address", WalletManagerTest.BIP44_ADDRESS)
            .putString("mnemonic", cipher.encrypt("mnemonic", WalletManagerTest.MNEMONIC))
            .commit()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(cipher), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        assertFalse(manager.hasWallet())

        val credentials = WalletRepository(app, cipher, manager).loadCredentials()!!
        assertEquals(WalletManagerTest.BIP44_ADDRESS, credentials.address)
        assertTrue(manager.hasWallet())
        assertEquals(WalletManagerTest.BIP44_ADDRESS, manager.getEvmAddress(0))
        assertEquals(WalletManagerTest.MNEMONIC, manager.loadMnemonic(0))
    }
}
