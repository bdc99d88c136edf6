/*
 * Holds the singleton "grid_trading" route, labelled with the trade string and drawn with the same
 * two chart icons as the earn route.
 */
package app.navigation;

import app.provider.AppHelpers;
import app.util.UtilKt;
import com.probe.phone.R;

public final class GridTradingRoute extends NavRoute {
    public static final GridTradingRoute INSTANCE = new GridTradingRoute("grid_trading", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Class-only equality ignores the path, so the fixed hash below is valid for every instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GridTradingRoute;
    }

    @Override
    public int hashCode() {
        return -835524216;
    }

    /**
     * Returns "GridTrading" rather than the "grid_trading" path.
     */
    @Override
    public String toString() {
        return "GridTrading";
    }

    public GridTradingRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
