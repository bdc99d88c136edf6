/*
 * Picks one of two chart composables by the mode given at construction and renders the stored
 * series with the stored layout.
 */
package app.chart;

import java.util.List;

import app.quant.QuantComposables;
import kk.p_2;
import l1.r_2;
import wj.z_2;
import z0.b_2;
import z0.n_2;

public final class LayerDrawer implements p_2 {
    public final int mode;
    public final List series;

    public final r_2 layout;

    public LayerDrawer(List series, r_2 layout, int mask, int mode) {
        this.mode = mode;
        this.series = series;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int currentMode = this.mode;
        n_2 composer = (n_2)p0;
        ((Number)p1).intValue();
        // Modes 0 and 1 both render AgentChat.PriceLineChart; every other value, negatives
        // included, falls to QuantComposables.PriceChart.
        switch(currentMode){
            case 0:
                AgentChat.PriceLineChart(this.series, this.layout);
                break;
            case 1:
                AgentChat.PriceLineChart(this.series, this.layout);
                break;
            default:
                QuantComposables.PriceChart(this.series, this.layout);
        }
        // Every branch ends with the same z_2.a result.
        return z_2.a;
    }
}
