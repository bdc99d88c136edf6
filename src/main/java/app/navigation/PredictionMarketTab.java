/*
 * Declares the single shared navigation entry for route "prediction_market", built once in the
 * static initializer from the nav_trade string resource and two getShowChartIcon results.
 */
package app.navigation;

import com.probe.phone.R;

import app.provider.AppHelpers;
import app.util.UtilKt;

public final class PredictionMarketTab extends NavRoute {

    public static final PredictionMarketTab predictionMarket;

    public PredictionMarketTab(String str, int i, y1.e_2 imageVector, y1.e_2 imageVector2) {
        super(str, i, imageVector, imageVector2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PredictionMarketTab;
    }

    @Override
    public final int hashCode() {
        return 1616805694;
    }

    @Override
    public final String toString() {
        return "PredictionMarket";
    }

    static {
        predictionMarket = new PredictionMarketTab("prediction_market", R.string.nav_trade, AppHelpers.getShowChartIcon(), UtilKt.getShowChartIcon());
    }
}
