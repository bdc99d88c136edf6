package app.wallet

import android.app.Application
import android.os.Looper
import android.util.Base64
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet5.AccountViewModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreCipher
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBackupTest {
    private lateinit var manager: WalletManager

    @Before
    fun setUp() {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
    }

    @Test
    fun backupRestoresIntoTheNextAccountAndAWrongPinIsRefused() = runBlocking {
        manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
        val backup = export(manager.loadSecret(0)!!, manager.getAddress(0)!!, "123456")
        val viewModel = AccountViewModel(WalletManagerHolder(manager.context, manager))

        viewModel.restoreBackup(backup, "654321")
        assertNotNull(awaitDone(viewModel).error)
        assertEquals(listOf(0), manager.getAccountStore().accountIndices())

        viewModel.restoreBackup(backup, "123456")
        assertEquals(WalletManagerTest.BIP44_ADDRESS, awaitDone(viewModel).result!!.message.lowercase())
        assertEquals(listOf(0, 1), manager.getAccountStore().accountIndices())
        assertEquals(WalletManagerTest.MNEMONIC, manager.loadMnemonic(1))
    }

    private fun awaitDone(viewModel: AccountViewModel): app.wallet5.BackupUiState {
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    /** The record WalletTask.exportEncryptedBackup writes. */
    private fun export(secret: String, address: String, pin: String): String {
        val salt = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(pin.toCharArray(), salt, 100000, 256)).encoded
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        cipher.updateAAD("1|$address".toByteArray())
        val json = JSONObject().put("v", 1).put("salt", Base64.encodeToString(salt, 2))
            .put("iv", Base64.encodeToString(iv, 2))
            .put("ct", Base64.encodeToString(cipher.doFinal(secret.toByteArray()), 2))
            .put("addr", address).put("ts", System.currentTimeMillis())
        return Base64.encodeToString(json.toString().toByteArray(), 2)
    }
}
