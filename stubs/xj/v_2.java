// Stand-in for kotlin.collections.EmptyMap (Kotlin stdlib) under the name R8 gave it: W is the
// real empty map (an empty PortfolioSnapshot's chain presence, WalletScreenContent).
package xj;

import java.util.Map;

public final class v_2 {
    public static final Map W = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
