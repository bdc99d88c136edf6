// Stand-in for androidx security-crypto's EncryptedSharedPreferences under the invented name
// prefs.SecurePrefs: the same real encrypted preferences as R8's j5.b_2; create(...) opens them
// with AES256-SIV keys and AES256-GCM values.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePrefs extends j5.b_2 {
    public SecurePrefs(SharedPreferences real) {
        super(real);
    }

    public static SecurePrefs create(Context context, String fileName, androidx.security.crypto.MasterKey masterKey) {
        return new SecurePrefs(j5.b_2.a(context, fileName, masterKey).real);
    }
}
