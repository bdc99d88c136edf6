/*
 * Defines the one shared quant-strategy route ("quant_strategy"), using the trade title and chart
 * icons. MainScreen hides the bottom bar on this path.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class QuantStrategyRoute extends NavRoute {
    public static final QuantStrategyRoute INSTANCE = new QuantStrategyRoute("quant_strategy", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    /**
     * Equality checks only the type, so the constant hashCode is consistent with it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QuantStrategyRoute) && true;
    }

    @Override
    public final int hashCode() {
        return 1373659427;
    }

    @Override
    public final String toString() {
        return "QuantStrategy";
    }

    public QuantStrategyRoute(String path, int titleRes, y1.e_2 icon, y1.e_2 selectedIcon) {
        super(path, titleRes, icon, selectedIcon);
    }
}
