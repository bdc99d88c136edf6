/*
 * Draws a price chart onto the canvas given to invoke: five horizontal grid lines, a smoothed
 * curve through the points with a filled area beneath it, a dashed line at minPrice, and a layered
 * marker on the last point. Each point is scaled from the time and price bounds given at
 * construction, so the caller must supply matching firstTime, timeSpan, maxPrice and priceRange.
 * lineWidth and markerSize are read through getValue on each draw. Offsets are packed into longs,
 * with x float bits in the high half and y in the low half.
 */
package app.chart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.provider.AppHelpers;
import kk.l_2;
import r1.b_2;
import s1.d0_2;
import s1.e0_2;
import s1.g_2;
import s1.j_2;
import s1.q_2;
import u1.d_2;
import u1.h_2;
import wj.z_2;
import xj.p_2;
import z0.e2_2;

public final class PriceChartDrawer implements l_2 {
    /**
     * Receives the constructor's chartColor argument and is passed to d_2.P for the grid lines.
     */
    public final long startTime;
    public final List points;

    /**
     * Passed to q_2.c with factors 0.25, 0.05, 0.5 and factors taken from lineWidth, and passed
     * directly to d_2.w and the first d_2.v call.
     */
    public final long windowMs;

    public final double maxPrice;

    public final double minPrice;

    public final double priceRange;
    public final long firstTime;

    public final long timeSpan;

    public final e2_2 lineWidth;

    public final e2_2 markerSize;

    public PriceChartDrawer(long chartColor, List points, long windowMs, double maxPrice, double minPrice, double priceRange, long firstTime, long timeSpan, w.e0_2 lineWidth, w.e0_2 markerSize) {
        this.startTime = chartColor;
        this.points = points;
        this.windowMs = windowMs;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.priceRange = priceRange;
        this.firstTime = firstTime;
        this.timeSpan = timeSpan;
        this.lineWidth = lineWidth;
        this.markerSize = markerSize;
    }

    @Override
    public final Object invoke(Object scope) {
        d_2 canvas = (d_2)scope;
        // canvas.i() packs the width in its high 32 bits and the height in its low 32 bits, each
        // as raw float bits.
        float width = Float.intBitsToFloat((int)(canvas.i() >> 32));
        float height = Float.intBitsToFloat((int)(canvas.i() & 4294967295L));
        int line = 0;

        // horizontal grid lines
        do {
            float y = (float)line * height / (float)4;
            long lineStart = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
            long lineEnd = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
            d_2.P(canvas, this.startTime, lineStart, lineEnd, 0.5F, 0, null, 496);
            ++line;
        } while(line < 5);

        Iterable pointIterable = (Iterable)this.points;
        ArrayList linePoints = new ArrayList<>(xj.q_2.G(pointIterable, 10));
        Iterator iterator = pointIterable.iterator();

        while(iterator.hasNext()) {
            PricePoint it = (PricePoint)iterator.next();
            // x maps firstTime to 0 and firstTime + timeSpan to width; y maps maxPrice to 0 and
            // maxPrice − priceRange to height. With maxPrice 110, priceRange 20, price 100 and
            // height 400, y = 0.5·400 = 200. This is float division, so a zero timeSpan or
            // priceRange gives NaN or infinity, not an exception.
            float x = (float)(it.timestamp - this.firstTime) / (float)this.timeSpan * width;
            float y = (float)((this.maxPrice - it.price) / this.priceRange) * height;
            long offset = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
            linePoints.add(new b_2(offset));
        }

        // smooth curve through the points
        g_2 path = j_2.a();
        // points must not be empty, or get(0) throws IndexOutOfBoundsException. A single point
        // gives segmentCount 0, so the loop below adds nothing.
        long startOffset = ((b_2)linePoints.get(0)).a;
        path.g(Float.intBitsToFloat((int)(startOffset >> 32)), Float.intBitsToFloat((int)(startOffset & 4294967295L)));
        int segmentCount = linePoints.size() - 1;

        for(int index = 0; index < segmentCount; ++index) {
            // Neighbour indices are clamped to the list ends, so the first segment reuses p1 as p0
            // and the last segment reuses p2 as p3.
            long p0 = ((b_2)linePoints.get(Math.max(index - 1, 0))).a;
            long p1 = ((b_2)linePoints.get(index)).a;
            long p2 = ((b_2)linePoints.get(index + 1)).a;
            long p3 = ((b_2)linePoints.get(Math.min(index + 2, linePoints.size() - 1))).a;
            // On each axis the control points are p1 + 0.3·(p2 − p0) and p2 − 0.3·(p3 − p1). For x
            // values 0, 10, 20 and 30, cp1x = 10 + 0.3·20 = 16 and cp2x = 20 − 0.3·20 = 14.
            float cp1x = Float.intBitsToFloat((int)(p1 >> 32)) + 0.3F * (Float.intBitsToFloat((int)(p2 >> 32)) - Float.intBitsToFloat((int)(p0 >> 32)));
            float cp1y = Float.intBitsToFloat((int)(p1 & 4294967295L)) + 0.3F * (Float.intBitsToFloat((int)(p2 & 4294967295L)) - Float.intBitsToFloat((int)(p0 & 4294967295L)));
            float cp2x = Float.intBitsToFloat((int)(p2 >> 32)) - 0.3F * (Float.intBitsToFloat((int)(p3 >> 32)) - Float.intBitsToFloat((int)(p1 >> 32)));
            float cp2y = Float.intBitsToFloat((int)(p2 & 4294967295L)) - 0.3F * (Float.intBitsToFloat((int)(p3 & 4294967295L)) - Float.intBitsToFloat((int)(p1 & 4294967295L)));
            path.d(cp1x, cp1y, cp2x, cp2y, Float.intBitsToFloat((int)(p2 >> 32)), Float.intBitsToFloat((int)(p2 & 4294967295L)));
        }

        // area under the curve
        g_2 fillPath = j_2.a();
        // fillPath starts from the curve copied in by d0_2.a. It then takes the bottom-edge
        // coordinates below lastPoint and firstPoint before c() is called on it.
        d0_2.a(fillPath, path);
        long lastPoint = ((b_2)p_2.g0(linePoints)).a;
        long firstPoint = ((b_2)p_2.X(linePoints)).a;
        fillPath.f(Float.intBitsToFloat((int)(lastPoint >> 32)), height);
        fillPath.f(Float.intBitsToFloat((int)(firstPoint >> 32)), height);
        fillPath.c();
        d_2.Z(canvas, fillPath, n9.g_2.m(AppHelpers.listOf(new q_2[]{new q_2(q_2.c(0.25F, this.windowMs)), new q_2(q_2.c(0.05F, this.windowMs)), new q_2(q_2.f)}), 0.0F, 0.0F, 14), 0.0F, null, 60);
        d_2.w(canvas, path, this.windowMs, 0.0F, new h_2(3.0F, 0.0F, 1, 1, null, 18), 52);

        // dashed line at the minimum price level
        float zeroY = (float)((this.maxPrice - this.minPrice) / this.priceRange) * height;
        long gridColor = q_2.c(0.5F, this.windowMs);
        // zeroY equals height when priceRange equals maxPrice − minPrice; with max 110, min 90,
        // range 20 and height 400 it is 400.
        long dashStart = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(zeroY) & 4294967295L;
        long dashEnd = (long)Float.floatToRawIntBits(width) << 32 | (long)Float.floatToRawIntBits(zeroY) & 4294967295L;
        // dashLength and dashGap are the x and y differences between the two end points, here
        // width and 0, so totalLength equals width, unitX is 1 and unitY is 0.
        float dashLength = Float.intBitsToFloat((int)(dashEnd >> 32)) - Float.intBitsToFloat((int)(dashStart >> 32));
        float dashGap = Float.intBitsToFloat((int)(dashEnd & 4294967295L)) - Float.intBitsToFloat((int)(dashStart & 4294967295L));
        float totalLength = (float)Math.sqrt((double)(dashLength * dashLength + dashGap * dashGap));
        float unitX = dashLength / totalLength;
        float unitY = dashGap / totalLength;
        int drawDash = 1;

        // Alternates a drawn 6-pixel segment with a skipped 4-pixel one, starting with a drawn
        // one, and clips the last segment to the remaining length; a width of 25 draws 0–6, 10–16
        // and 20–25. A width of 0 skips the loop.
        for(float dashPos = 0.0F; dashPos < totalLength; drawDash ^= 1) {
            float segLen = Math.min((float)(drawDash != 0 ? 6 : 4), totalLength - dashPos);
            if (drawDash != 0) {
                float startX = unitX * dashPos + Float.intBitsToFloat((int)(dashStart >> 32));
                float startY = unitY * dashPos + Float.intBitsToFloat((int)(dashStart & 4294967295L));
                float endX = unitX * (dashPos + segLen) + Float.intBitsToFloat((int)(dashStart >> 32));
                float endY = (dashPos + segLen) * unitY + Float.intBitsToFloat((int)(dashStart & 4294967295L));
                long p0 = (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(startY) & 4294967295L;
                long p1 = (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(endY) & 4294967295L;
                d_2.P(canvas, gridColor, p0, p1, 1.0F, 0, null, 496);
            }

            dashPos += segLen;
        }

        // glowing marker at the latest point
        List glowColors = AppHelpers.listOf(new q_2[]{new q_2(q_2.c(((Number)this.lineWidth.getValue()).floatValue() * 0.5F, this.windowMs)), new q_2(q_2.f)});
        // markerSize·2 goes to both e0_2 and canvas.e0 for the glow, and its first colour uses
        // half the lineWidth value as the q_2.c factor; the core below uses markerSize and the
        // full lineWidth value. Both are centred on lastPoint, whose bits are unpacked and
        // repacked unchanged.
        e0_2 glow = new e0_2(glowColors, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L, ((Number)this.markerSize.getValue()).floatValue() * (float)2);
        canvas.e0(glow, ((Number)this.markerSize.getValue()).floatValue() * (float)2, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L);
        List coreColors = AppHelpers.listOf(new q_2[]{new q_2(q_2.c(((Number)this.lineWidth.getValue()).floatValue(), this.windowMs)), new q_2(q_2.c(0.05F, this.windowMs))});
        e0_2 core = new e0_2(coreColors, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L, ((Number)this.markerSize.getValue()).floatValue());
        canvas.e0(core, ((Number)this.markerSize.getValue()).floatValue(), (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L);
        // Two d_2.v calls follow at the same centre, first with windowMs and 4.0, then with q_2.c
        // and 2.0.
        d_2.v(canvas, this.windowMs, 4.0F, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L, null, 120);
        d_2.v(canvas, q_2.c, 2.0F, (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint >> 32))) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(lastPoint & 4294967295L))) & 4294967295L, null, 120);
        new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return z_2.a;
    }
}
