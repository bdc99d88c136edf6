package account.settings;

import android.content.Context;
import android.util.Log;

import security.KeystoreCipher;

public final class FundPasswordVault {
    public final Context context;
    public final KeystoreCipher store;

    public FundPasswordVault(Context context, KeystoreCipher store) {
        this.context = context;
        this.store = store;
    }

    /**
     * The master key is built and the encrypted prefs are opened on every call. The key alias and
     * the file name must stay fixed, or existing entries are no longer found.
     */
    public final j5.b_2 openPrefs() {
        Context context = this.context;
        gn.k_2 keyBuilder = new gn.k_2(context, "_androidx_security_master_key_");
        keyBuilder.p();
        return j5.b_2.a(context, "callavia_security_enc", keyBuilder.d());
    }

    public final void storePassword(String password) {
        try {
            // The prefs receive the value returned by encrypt, never the password argument itself.
            String alias = this.store.encrypt("fund_pwd_v1", password);
            j5.a_2 edit = (j5.a_2) this.openPrefs().edit();
            edit.putString("fund_pwd_ciphertext", alias);
            edit.apply();
            Log.i("FundPasswordVault", "stored");
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "store failed", exception);
        }
    }

    public final void clear() {
        // Each step has its own try block, so a prefs failure still lets the key deletion run.
        try {
            j5.a_2 edit = (j5.a_2) this.openPrefs().edit();
            edit.remove("fund_pwd_ciphertext");
            edit.apply();
        } catch (Throwable exception) {
            Log.e("FundPasswordVault", "clear sp failed", exception);
        }
        try {
            this.store.deleteKey("fund_pwd_v1");
        } catch (Throwable exception2) {
            Log.e("FundPasswordVault", "clear key failed", exception2);
        }
    }
}
