// Stand-in for androidx security-crypto's MasterKey.Builder under R8's name gn.k_2: p() asks for
// AES256-GCM, d() builds the real MasterKey (on the software keystore stand-in).
package gn;

import android.content.Context;

public class k_2 {
    private final androidx.security.crypto.MasterKey.Builder real;

    public k_2(Context context) {
        this(context, "_androidx_security_master_key_");
    }

    public k_2(Context context, String alias) {
        keystore.AndroidKeyStoreStandIn.install();
        this.real = new androidx.security.crypto.MasterKey.Builder(context, alias);
    }

    /** setKeyScheme(AES256_GCM) */
    public k_2 p() {
        real.setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM);
        return this;
    }

    /** build */
    public androidx.security.crypto.MasterKey d() {
        try {
            return real.build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
