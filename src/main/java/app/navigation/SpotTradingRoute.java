/*
 * Defines the one shared spot-trading route ("spot_trading"), with the trade title and the chart
 * icon pair passed to NavRoute.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class SpotTradingRoute extends NavRoute {
    public static final SpotTradingRoute INSTANCE = new SpotTradingRoute("spot_trading", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Any two SpotTradingRoute objects compare equal, so hashCode returns one constant for all of
     * them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SpotTradingRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -670707636;
    }

    @Override
    public final String toString() {
        return "SpotTrading";
    }

    public SpotTradingRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
