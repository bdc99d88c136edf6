// Stand-in for androidx security-crypto's MasterKey.Builder under R8's name gn.k_2: p() asks for
// AES256-GCM, d() builds the real MasterKey (on the software keystore stand-in). R8 gave the same name to the lazy
// layouts' NearestRangeKeyIndexMap (its (range, content) form): the keys of the content's items in the range, getKey(index)
// and getIndex(key) (-1 when the key is not near).
package gn;

import android.content.Context;

public class k_2 {
    private final androidx.security.crypto.MasterKey.Builder real;

    public k_2(Context context) {
        this(context, "_androidx_security_master_key_");
    }

    private final java.util.Map<Object, Integer> indexByKey = new java.util.HashMap<>();
    private final java.util.Map<Integer, Object> keyByIndex = new java.util.HashMap<>();

    public k_2(kotlin.ranges.IntRange range, Object content) {
        this.real = null;
        int count = content instanceof i0.q_2 ? ((i0.q_2) content).itemCount
                : ((androidx.compose.foundation.lazy.grid.LazyGridBuilder) content).getEntries().size();
        for (int i = Math.max(range.getFirst(), 0); i <= Math.min(range.getLast(), count - 1); i++) {
            Object key = content instanceof i0.q_2 ? ((i0.q_2) content).getKey(i)
                    : ((androidx.compose.foundation.lazy.grid.LazyGridBuilder) content).getEntries().get(i).getFirst();
            if (key == null) key = i;
            indexByKey.put(key, i);
            keyByIndex.put(i, key);
        }
    }

    public Object getKey(int index) {
        return keyByIndex.get(index);
    }

    public int getIndex(Object key) {
        Integer index = indexByKey.get(key);
        return index == null ? -1 : index;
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
