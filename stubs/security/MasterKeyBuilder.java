// Stand-in for androidx security-crypto's MasterKey.Builder under the invented name
// security.MasterKeyBuilder (the same as R8's gn.k_2): setDefaultKeyScheme() asks for AES256-GCM,
// build() makes the real MasterKey on the keystore stand-in.
package security;

import android.content.Context;

public class MasterKeyBuilder extends gn.k_2 {
    public MasterKeyBuilder(Context context) {
        super(context);
    }

    public MasterKeyBuilder setDefaultKeyScheme() {
        p();
        return this;
    }

    public androidx.security.crypto.MasterKey build() {
        return d();
    }
}
