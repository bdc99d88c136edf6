package app.navigation;

import app.provider.AppHelpers;
import app.util.UtilKt;
import com.probe.phone.R;

/**
 * Singleton route "worldcup_prediction" under the trade tab (the bottom bar lights the trade tab
 * on it): the prediction screen (NavRouteContent 17).
 */
public final class ProductInfoRoute extends NavRoute {
    public static final ProductInfoRoute INSTANCE = new ProductInfoRoute("worldcup_prediction", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProductInfoRoute;
    }

    @Override
    public int hashCode() {
        return 1377451218;
    }

    @Override
    public String toString() {
        return "ProductInfo";
    }

    public ProductInfoRoute(String path, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(path, nameRes, startIcon, endIcon);
    }
}
