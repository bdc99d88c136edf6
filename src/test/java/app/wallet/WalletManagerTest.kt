/*
 * Tests WalletManager in a Robolectric app, with encrypted storage built on KeystoreCipher and a
 * VaultRepository whose api scripts nothing. The tests cover importing a wallet from a mnemonic or
 * a private key, switching and deleting accounts, a store that holds only the has_wallet flag, and
 * a store that can no longer be read. Each test works on the manager from setUp. The assertions
 * mostly go through reopen(), a second manager on the same context, storage and repository, so
 * they read what was persisted rather than what is held in memory.
 */
package app.wallet

import android.app.Application
import android.content.SharedPreferences
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.io.File
import security.KeystoreCipher

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletManagerTest {
    private lateinit var manager: WalletManager

    @Before
    fun setUp() {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        // The empty object compiles only because every WalletApi member has a default. The same
        // api goes to both the repository and its config holder.
        manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
    }

    @Test
    fun importedMnemonicGivesItsBip44AddressAndSignsWithTheStoredKey() = runBlocking {
        val address = manager.importMnemonicWallet(MNEMONIC, 0)
        // The returned address is lowercased before comparing, so a mixed-case checksum form still
        // matches the lowercase constant.
        assertEquals(BIP44_ADDRESS, address.lowercase())
        assertTrue(manager.hasWallet())
        // A fresh manager holds no cached key, so this decrypts what was stored.
        val reopened = reopen()
        assertEquals(BIP44_ADDRESS, reopened.loadAccountInfo(0)!!.address)
        assertEquals(MNEMONIC, reopened.loadMnemonic(0))

        val signature = SignMessageCoroutine(reopened.loadAccountInfo(0)!!, null).invoke("hello", null) as String
        val sig = Numeric.hexStringToByteArray(signature)
        // The 65-byte signature is split as r in bytes 0–31, s in bytes 32–63 and v in byte 64.
        val data = Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64))
        // This recovers the signer's public key from the prefixed personal message. The address
        // matches only if the stored key did the signing.
        val signer = Sign.signedPrefixedMessageToKey("hello".toByteArray(), data)
        assertEquals(BIP44_ADDRESS, "0x" + Keys.getAddress(signer))
    }

    @Test
    fun privateKeyImportHasNoMnemonic() = runBlocking {
        val address = manager.importPrivateKeyWallet("0x" + PRIVATE_KEY, 1)
        assertEquals(PK_ADDRESS, address.lowercase())
        assertFalse(reopen().hasMnemonic(1))
        // BigInteger.toString(16) drops leading zero digits, and padStart restores the full
        // 64-character, 32-byte hex form before comparing.
        assertEquals(PRIVATE_KEY, reopen().loadAccountInfo(1)!!.ecKeyPair.privateKey.toString(16).padStart(64, '0'))
    }

    @Test
    fun switchRefusesAnUnknownIndexAndDeleteMovesTheActiveAccount() = runBlocking {
        manager.importMnemonicWallet(MNEMONIC, 0)
        manager.importPrivateKeyWallet(PRIVATE_KEY, 1)
        manager.setActiveAccountIndex(1)
        assertEquals(1, reopen().getActiveAccountIndex())
        try {
            manager.setActiveAccountIndex(5)
            fail()
        } catch (expected: IllegalArgumentException) {
            // The message must name the refused index.
            assertTrue(expected.message!!.startsWith("setActiveAccountIndex(5)"))
        }

        // Account 1 is the active one, so deleting it must move the active index to the remaining
        // account 0.
        manager.deleteAccount(1)
        val after = reopen()
        assertEquals(listOf(0), after.getAccountStore().accountIndices())
        assertEquals(0, after.getActiveAccountIndex())
        assertNull(after.loadAccountInfo(1))
        // Both the key material and the cached address of the deleted index must be gone.
        assertNull(after.getEvmAddress(1))
        assertTrue(after.hasWallet())
        manager.deleteAccount(0)
        assertFalse(reopen().hasWallet())
    }

    @Test
    fun aDeletedAccountsNameGoesWithItAndAMistypedPhraseStoresNoWallet() = runBlocking {
        manager.importPrivateKeyWallet(PRIVATE_KEY, 1)
        (manager.getAccountStore().prefs.sharedPrefs as SharedPreferences).edit().putString(AccountIndexRegistry.accountLabel(1), "Savings").commit()
        // The label was written straight into the store's SharedPreferences. Deleting the account
        // must remove it as well.
        manager.deleteAccount(1)
        // With no label left, the default name is returned; for index 1 it ends in "2".
        assertEquals("\u94b1\u5305 2", reopen().getAccountName(1))

        // "abuot" is not a word of the mnemonic list, so the import throws. runCatching keeps the
        // test going to check that nothing was stored.
        assertTrue(runCatching { manager.importMnemonicWallet(MNEMONIC.replace("about", "abuot"), 2) }.isFailure)
        assertNull(reopen().getEvmAddress(2))
    }

    @Test
    fun aWalletStoredBeforeTheIndexListIsListedAtIndexZero() {
        // Only the flag is written and no index list exists. The manager must still report account
        // 0 and hand out 1 as the next index.
        manager.getPrefs().edit().putBoolean("has_wallet", true).commit()
        assertEquals(listOf(0), manager.getAccountStore().accountIndices())
        assertEquals(1, manager.nextAccountIndex())
    }

    @Test
    fun anUnreadableStoreIsBackedUpWithItsEntriesBeforeItIsRebuilt() {
        manager.getPrefs().edit().putBoolean("has_wallet", true).commit()
        // The store's key keyset no longer reads, so opening the store fails, and again on the retry.
        manager.context.getSharedPreferences("wallet_manager_secure_prefs", 0).edit()
            .putString("__androidx_security_crypto_encrypted_prefs_key_keyset__", "00").commit()
        assertFalse(reopen().hasWallet())
        // The backup sits in the app's shared_prefs directory, beside filesDir. Exactly one file
        // must carry the store's name followed by ".corrupt.".
        val backup = File(manager.context.filesDir.parent, "shared_prefs")
            .listFiles { f -> f.name.startsWith("wallet_manager_secure_prefs.corrupt.") }!!.single()
        // The backup keeps the unreadable store's entries, for example its value keyset, which the
        // rebuild itself does not keep.
        assertTrue(backup.readText().contains("__androidx_security_crypto_encrypted_prefs_value_keyset__"))
    }

    /** An account asked for by a name no account has is created once, under that name, and found again the next time. */
    @Test
    fun ensureAccountReusesTheWalletItCreatedUnderTheName() = runBlocking {
        val repository = AccountRepository(manager)
        // Both calls must resolve to the same account, and only index 0 may exist afterwards.
        assertEquals(repository.ensureAccount("Savings"), repository.ensureAccount("Savings"))
        assertEquals(listOf(0), manager.getAccountStore().accountIndices())
        assertEquals("Savings", reopen().getAccountName(0))
    }

    /**
     * This shares the first manager's context, storage and repository, so the new manager sees
     * only persisted state.
     */
    private fun reopen(): WalletManager =
        WalletManager(manager.context, manager.storage, manager.repository)

    /**
     * The expected addresses are written in lowercase, which is why the tests lowercase what the
     * manager returns.
     */
    companion object {
        const val MNEMONIC = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        const val BIP44_ADDRESS = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        const val PRIVATE_KEY = "4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1"
        const val PK_ADDRESS = "0x2c7536e3605d9c16a7a3d7b1898e529396a65c23"
    }
}
