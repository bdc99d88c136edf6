/*
 * Turns a two-argument callback into a call to AgentChat.PredictionChart, passing on the seven
 * values stored at construction in the same order.
 */
package app.chart;

import java.util.List;

import kk.l_2;
import kk.p_2;
import l1.r_2;
import wj.z_2;
import z0.b_2;
import z0.n_2;

public final class IndicatorDrawer implements p_2 {
    public final PredictionRound chartState;

    public final List pricePoints;

    public final int pointCount;

    public final l_2 onUpdate;

    public final p_2 onSelect;

    public final double scale;

    public final r_2 style;

    public IndicatorDrawer(PredictionRound chartState, List pricePoints, int pointCount, l_2 onUpdate, p_2 onSelect, double scale, r_2 style, int mask) {
        this.chartState = chartState;
        this.pricePoints = pricePoints;
        this.pointCount = pointCount;
        this.onUpdate = onUpdate;
        this.onSelect = onSelect;
        this.scale = scale;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n_2 composer = (n_2)p0;
        ((Number)p1).intValue();
        // onUpdate and onSelect are cast to Kotlin Function1 and Function2 here, so the objects
        // passed to the constructor must implement those interfaces, or each invoke throws
        // ClassCastException.
        AgentChat.PredictionChart(this.chartState, this.pricePoints, this.pointCount, (kotlin.jvm.functions.Function1) this.onUpdate, (kotlin.jvm.functions.Function2) this.onSelect, this.scale, this.style);
        // The result is z_2.a whatever the chart call does.
        return z_2.a;
    }
}
