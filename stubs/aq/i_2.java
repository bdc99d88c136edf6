// Stand-in for the WalletConnect SDK's comparators (lambdas R8 merged into aq.i_2), picked by kind:
// 14 orders map entries by key (compareBy { it.key }, the keys' natural order, null first), as the
// NEAR sign request's byte map is read (app.json.codec.SettingsActionSpecs.digestBufferData).
package aq;

import java.util.Comparator;
import java.util.Map;

public final class i_2 implements Comparator<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        if (kind != 14) {
            throw new IllegalArgumentException("aq.i_2 kind " + kind);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(
                (Comparable) ((Map.Entry) first).getKey(), (Comparable) ((Map.Entry) second).getKey());
    }
}
