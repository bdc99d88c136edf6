/*
 * Defines the one shared quant-dashboard route ("quant_dashboard"), shown with the trade title and
 * chart icons passed to NavRoute.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class QuantDashboardRoute extends NavRoute {
    public static final QuantDashboardRoute INSTANCE = new QuantDashboardRoute("quant_dashboard", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Two QuantDashboardRoute objects are always equal, which is why hashCode returns one fixed
     * value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuantDashboardRoute) && true;
    }

    @Override
    public final int hashCode() {
        return -1001266460;
    }

    @Override
    public final String toString() {
        return "QuantDashboard";
    }

    public QuantDashboardRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
