/*
 * Keeps one fund password. KeystoreCipher encrypts it under the alias "fund_pwd_v1", and the
 * result is saved as "fund_pwd_ciphertext" in an encrypted preferences file. enableBiometric
 * stores it only after a strong-biometric prompt passes, retrieve reverses the steps, and clear
 * removes both the entry and the key. Each method catches and logs Throwable, so a failure shows
 * up only as false, null or nothing stored.
 */
package account.settings;

import android.content.Context;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import security.KeystoreCipher;

public final class FundPasswordVault {
    public final Context context;
    public final KeystoreCipher store;

    public FundPasswordVault(Context context, KeystoreCipher store) {
        this.context = context;
        this.store = store;
    }

    /**
     * Rebuilds the master key and reopens the encrypted file on every call. Callers wrap it in
     * their own try.
     */
    public final j5.b_2 openPrefs() {
        Context context = this.context;
        gn.k_2 keyBuilder = new gn.k_2(context, "_androidx_security_master_key_");
        keyBuilder.p();
        return j5.b_2.a(context, "callavia_security_enc", keyBuilder.d());
    }

    /**
     * Encryption runs before the write, so if it fails nothing is written and any earlier
     * ciphertext stays.
     */
    public final void storePassword(String password) {
        try {
            String alias = this.store.encrypt("fund_pwd_v1", password);
            j5.a_2 edit = (j5.a_2) this.openPrefs().edit();
            // The string that encrypt returned is saved here, and retrieve passes it back to
            // decrypt under the same alias.
            edit.putString("fund_pwd_ciphertext", alias);
            edit.apply();
            Log.i("FundPasswordVault", "stored");
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "store failed", exception);
        }
    }

    /** A fund password is remembered behind biometrics when its ciphertext is stored. */
    public final boolean isBiometricEnabled() {
        try {
            return openPrefs().contains("fund_pwd_ciphertext");
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "hasStored failed", exception);
            return false;
        }
    }

    /** The remembered fund password, or null; a vault that can't be read is cleared. */
    public final String retrieve() {
        try {
            String ciphertext = openPrefs().getString("fund_pwd_ciphertext", null);
            // A missing entry yields null without touching the key. Only a read or decrypt error
            // wipes the vault.
            return ciphertext == null ? null : this.store.decrypt("fund_pwd_v1", ciphertext);
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "retrieve failed, clearing vault", exception);
            clear();
            return null;
        }
    }

    /** Remembers the fund password once the user passes a biometric prompt. */
    public final void enableBiometric(FragmentActivity activity, String password) {
        // Only success is handled, so a cancel, an error or a failed match stores nothing and
        // tells the caller nothing.
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                storePassword(password);
            }
        }).authenticate(promptInfo(activity));
    }

    /** The prompt that guards the remembered fund password. */
    static BiometricPrompt.PromptInfo promptInfo(Context context) {
        // BIOMETRIC_STRONG alone excludes device credentials, which is why the builder needs the
        // negative button text.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("验证身份")
                .setSubtitle("用于提交资金操作")
                .setNegativeButtonText(context.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
    }

    public final void clear() {
        try {
            j5.a_2 edit = (j5.a_2) this.openPrefs().edit();
            edit.remove("fund_pwd_ciphertext");
            edit.apply();
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "clear sp failed", exception);
        }
        // This is a separate try, so the key is still deleted when removing the entry fails.
        try {
            this.store.deleteKey("fund_pwd_v1");
        } catch (Throwable exception2) {
            Log.e("FundPasswordVault", "clear key failed", exception2);
        }
    }
}
