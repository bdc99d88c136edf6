/*
 * Defines the shared route object for "p2p_trading", passing its route string, label resource and
 * two icons to the base route class.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class P2PTrading extends NavRoute {
    public static final P2PTrading p2pTrading = new P2PTrading("p2p_trading", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    public P2PTrading(String str, int i, y1.e_2 imageVector, y1.e_2 imageVector2) {
        super(str, i, imageVector, imageVector2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two P2PTrading instances are equal, whatever constructor arguments they got, so
        // hashCode returns a fixed value to stay consistent with equals.
        if (!(obj instanceof P2PTrading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1535530566;
    }

    @Override
    public final String toString() {
        return "P2PTrading";
    }
}
