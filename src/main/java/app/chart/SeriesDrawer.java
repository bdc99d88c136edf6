/*
 * Turns a two-argument callback into a KlineChartKt.KlineChart call, passing the eight values
 * stored at construction in constructor order.
 */
package app.chart;

import java.util.List;

import kk.p_2;
import l1.r_2;
import wj.z_2;
import z0.b_2;
import z0.n_2;

public final class SeriesDrawer implements p_2 {
    public final List values;
    public final List labels;

    public final double opacity;

    public final String title;

    public final String subtitle;

    public final int count;

    public final p_2 onChange;

    public final r_2 layout;

    public SeriesDrawer(List values, List labels, double opacity, String title, String subtitle, int count, p_2 onChange, r_2 layout, int mask) {
        this.values = values;
        this.labels = labels;
        this.opacity = opacity;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.onChange = onChange;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument is the composer. The second must be a Number, because it is cast
        // before use.
        n_2 composer = (n_2)p0;
        ((Number)p1).intValue();
        // onChange is cast to Kotlin's Function2 here, so the p_2 passed to the constructor must
        // also implement that interface, or every invoke throws ClassCastException.
        KlineChartKt.KlineChart(this.values, this.labels, this.opacity, this.title, this.subtitle, this.count, (kotlin.jvm.functions.Function2) this.onChange, this.layout);
        // Returns z_2.a whatever the chart call did.
        return z_2.a;
    }
}
