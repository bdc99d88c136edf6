/*
 * Encrypts and decrypts strings with AES-GCM keys held in the Android keystore, one key per alias.
 * Both directions obtain the key through getOrCreateKey, which generates a 256-bit key under the
 * alias on first use; encrypt emits Base64 of the IV followed by ciphertext, and decrypt splits
 * that layout apart again. getMKey decrypts a ciphertext read from SharedPreferences with the key
 * aliased by the preference name. The constructor, encrypt and deleteKey rethrow checked
 * exceptions unchecked through sneakyThrow.
 */
package security;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import arrays.ArrayCopier;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import text.Charsets;

public final class KeystoreCipher {
    public final KeyStore keyStore;

    public KeystoreCipher() {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with no parameter, before entries can be read
            // or created.
            ks.load(null);
            this.keyStore = ks;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String encrypt(String alias, String plaintext) {
        try {
            SecretKey key = getOrCreateKey(alias);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; no IV is passed because the key requires randomized
            // encryption, so the cipher generates a fresh IV for each call.
            cipher.init(1, key);
            byte[] iv = cipher.getIV();
            byte[] bytes = plaintext.getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(bytes);
            // Output layout: IV followed by the ciphertext.
            byte[] out = new byte[encrypted.length + iv.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // Flag 2 is NO_WRAP, giving a single line with no line breaks.
            String encodeToString = Base64.encodeToString(out, 2);
            return encodeToString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String decrypt(String alias, String ciphertext) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // An alias with no key gets a new one here, so decrypting under it then fails
        // authentication.
        SecretKey key = getOrCreateKey(alias);
        byte[] combined = Base64.decode(ciphertext, 2);
        // The first 12 bytes are taken as the IV and the rest, which includes the GCM tag, as
        // ciphertext.
        byte[] iv = ArrayCopier.copyOfRange(combined, 0, 12);
        byte[] data = ArrayCopier.copyOfRange(combined, 12, combined.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is DECRYPT_MODE with a 128-bit tag; if data or key do not match, doFinal throws
        // AEADBadTagException, a BadPaddingException, instead of returning text.
        cipher.init(2, key, new GCMParameterSpec(128, iv));
        byte[] it = cipher.doFinal(data);
        return new String((byte[]) Objects.requireNonNull(it), Charsets.UTF_8);
    }

    /**
     * Reads a secret of the legacy wallet: store keeps it under name, encrypted under the alias
     * name. Null when store holds no such entry.
     */
    public final String getMKey(SharedPreferences store, String name, MKeyApplyMode mode) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String ciphertext = store.getString(name, null);
        return ciphertext == null ? null : decrypt(name, ciphertext);
    }

    public final void deleteKey(String alias) {
        try {
            // Missing aliases are ignored; after deletion, data encrypted under the alias can no
            // longer be decrypted, and the next encrypt creates a new key.
            if (this.keyStore.containsAlias(alias)) {
                this.keyStore.deleteEntry(alias);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final SecretKey getOrCreateKey(String alias) throws InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        KeyStore.SecretKeyEntry secretKeyEntry;
        KeyStore.Entry existing = this.keyStore.getEntry(alias, null);
        // No entry, or an entry that is not a secret key, leads to generating a key.
        if (existing instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) existing;
        } else {
            secretKeyEntry = null;
        }
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purposes 3 is encrypt plus decrypt; the key is 256-bit AES for GCM without padding and
        // needs no user authentication, and generating it stores it in the keystore under the
        // alias.
        KeyGenParameterSpec.Builder setKeySize = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
        keyGenerator.init(setKeySize.setUserAuthenticationRequired(false).setRandomizedEncryptionRequired(true).build());
        SecretKey generateKey = keyGenerator.generateKey();
        return generateKey;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
