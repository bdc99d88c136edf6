/*
 * A two-argument callback that renders ChartViews.RsiChart from the values list, slot count and
 * three colors stored at construction.
 */
package app.chart;

import java.util.List;

public final class GraphEffectHandler implements kk.p_2 {
    public final List args;
    public final int arr;
    /**
     * brush, nextRsi and style hold the upper, middle and lower colors in constructor order, and
     * they reach RsiChart in that order.
     */
    public final long brush;
    public final long nextRsi;
    public final long style;

    public GraphEffectHandler(List list, int count, long upperColor, long middleColor, long lowerColor, int changed) {
        this.args = list;
        this.arr = count;
        this.brush = upperColor;
        this.nextRsi = middleColor;
        this.style = lowerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        int updateChangedFlags = z0.b_2.t(1);
        ChartViews.RsiChart(this.args, this.arr, this.brush, this.nextRsi, this.style);
        return wj.z_2.a;
    }
}
