/*
 * Tests the fund-password vault against the keystore provider the test installs. One test reads
 * the raw shared preference to show that the stored value is not the plaintext but decrypts to it
 * under the fund_pwd_v1 alias, and that clear() removes it. The other test shows a round trip
 * through retrieve(), then overwrites the preference with junk. After that, retrieve() gives null
 * and biometric unlock reads as disabled.
 */
package account.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import keystore.AndroidKeyStoreStandIn;
import security.KeystoreCipher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FundPasswordVaultTest {
    @Test
    public void storedFundPasswordIsKeptEncryptedAndClearedWithItsKey() throws Exception {
        // install() runs first in each test, before any KeystoreCipher is created or used.
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        KeystoreCipher cipher = new KeystoreCipher();
        FundPasswordVault vault = new FundPasswordVault(app, cipher);

        vault.storePassword("135790");
        String stored = vault.openPrefs().getString("fund_pwd_ciphertext", null);
        assertNotEquals("135790", stored);
        // Decrypting with the same cipher under fund_pwd_v1 ties the stored text to that key
        // alias.
        assertEquals("135790", cipher.decrypt("fund_pwd_v1", stored));

        vault.clear();
        assertNull(vault.openPrefs().getString("fund_pwd_ciphertext", null));
    }

    @Test
    public void rememberedFundPasswordIsGivenBackAndAnUnreadableOneIsCleared() throws Exception {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        FundPasswordVault vault = new FundPasswordVault(app, new KeystoreCipher());

        vault.storePassword("Abcdef12");
        assertEquals("Abcdef12", vault.retrieve());

        // The ciphertext is replaced through the vault's own preferences, so retrieve() meets text
        // it cannot decrypt.
        vault.openPrefs().edit().putString("fund_pwd_ciphertext", "not-a-ciphertext").apply();
        assertNull(vault.retrieve());
        // An unreadable password also turns the biometric flag off, not just the value.
        assertFalse(vault.isBiometricEnabled());
    }
}
