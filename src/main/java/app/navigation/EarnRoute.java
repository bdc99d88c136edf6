/*
 * Supplies the singleton "earn" route under the trade nav label, reusing the chart icon getters
 * that the futures and grid trading routes also use.
 */
package app.navigation;

import app.provider.AppHelpers;
import app.util.UtilKt;
import com.probe.phone.R;

public final class EarnRoute extends NavRoute {
    public static final EarnRoute INSTANCE = new EarnRoute("earn", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EarnRoute;
    }

    @Override
    public int hashCode() {
        return 192222775;
    }

    /**
     * Returns "EarnScreen", a label that differs from the route path "earn".
     */
    @Override
    public String toString() {
        return "EarnScreen";
    }

    public EarnRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
