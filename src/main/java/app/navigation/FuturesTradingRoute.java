/*
 * Defines the singleton "futures_trading" route under the trade nav label, with the chart icons
 * from AppHelpers and UtilKt.
 */
package app.navigation;

import app.provider.AppHelpers;
import app.util.UtilKt;
import com.probe.phone.R;

public final class FuturesTradingRoute extends NavRoute {
    public static final FuturesTradingRoute INSTANCE = new FuturesTradingRoute("futures_trading", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Equality checks only the runtime class, so a second instance would still equal INSTANCE and
     * share its constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FuturesTradingRoute;
    }

    @Override
    public int hashCode() {
        return -546617788;
    }

    @Override
    public String toString() {
        return "FuturesTrading";
    }

    public FuturesTradingRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
