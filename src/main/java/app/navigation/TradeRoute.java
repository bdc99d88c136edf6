/*
 * Defines the one shared trade route ("trade"), with the trade title and chart icons passed to
 * NavRoute.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class TradeRoute extends NavRoute {
    public static final TradeRoute INSTANCE = new TradeRoute("trade", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Equality is by type alone, so the fixed hashCode below is consistent for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TradeRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 605671857;
    }

    @Override
    public final String toString() {
        return "Trade";
    }

    public TradeRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
