/*
 * Holds the chart inputs given at construction. Each time the pointer-input handler runs, it
 * passes them to u1_2.e inside a fresh SpeedSampler, together with the PointerInputScope and the
 * continuation. No state changes here; dragging, dragTimestamp, dragPrice and hoverX pass through
 * unchanged to the sampler.
 */
package app.chart;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;

import java.util.List;

import ck.a_2;
import wj.z_2;
import scroll.drag.u1_2;
import z0.a1_2;
import z0.v0_2;
import z0.z0_2;

public final class ChartPointerHandler implements PointerInputEventHandler {

    public final Density density;

    public final List points;

    public final v0_2 dragging;

    public final a1_2 dragTimestamp;

    public final z0_2 dragPrice;

    public final float chartHeight;

    public final a1_2 hoverX;

    public ChartPointerHandler(Density density, List points, v0_2 dragging, a1_2 dragTimestamp, z0_2 dragPrice, float chartHeight, a1_2 hoverX) {
        this.density = density;
        this.points = points;
        this.dragging = dragging;
        this.dragTimestamp = dragTimestamp;
        this.dragPrice = dragPrice;
        this.chartHeight = chartHeight;
        this.hoverX = hoverX;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        a1_2 hoverX = this.hoverX;
        Density density = this.density;
        List points = this.points;
        v0_2 dragging = this.dragging;
        a1_2 dragTimestamp = this.dragTimestamp;
        z0_2 dragPrice = this.dragPrice;
        float chartHeight = this.chartHeight;
        // A new SpeedSampler is built on every invoke from the fields copied into locals above, so
        // it always sees the values this handler holds.
        Object result = u1_2.e(scope, new SpeedSampler(density, points, dragging, dragTimestamp, dragPrice, chartHeight, hoverX, null), continuation);
        // By Kotlin coroutine convention a COROUTINE_SUSPENDED result must be returned unchanged
        // so the caller can resume later; any other result is replaced by z_2.a.
        return result == a_2.COROUTINE_SUSPENDED ? result : z_2.a;
    }
}
