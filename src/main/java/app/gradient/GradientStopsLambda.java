/*
 * Draws a sparkline of the numbers in stops across the whole draw area. One pass finds the minimum
 * and a second finds the maximum. Each value is placed at an even x step, with y scaled between
 * those two bounds. The line is stroked in a theme color chosen by reversed, and the area under it
 * is filled with the same color at 0.1. An empty list draws nothing and returns null.
 */
package app.gradient;

import app.theme.ThemeColors;

import com.google.firebase.messaging.r_2;

import app.provider.AppHelpers;

import kk.l_2;

import s1.d0_2;
import s1.g_2;
import s1.j_2;
import s1.q_2;

import u1.d_2;
import u1.h_2;

import wj.z_2;

import java.util.Iterator;
import java.util.List;

public final class GradientStopsLambda implements l_2 {
    public final List stops;
    public final boolean reversed;

    public GradientStopsLambda(List stops, boolean reversed) {
        this.stops = stops;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        d_2 drawScope = (d_2) scopeArg;
        // The size long packs width as float bits in its high 32 bits and height in its low 32
        // bits.
        float width = Float.intBitsToFloat((int) (drawScope.i() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L));
        List list = this.stops;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            float minValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                minValue = Math.min(minValue, ((Number) it.next()).floatValue());
            }
            Iterator it2 = list.iterator();
            if (it2.hasNext()) {
                float maxValue = ((Number) it2.next()).floatValue();
                while (it2.hasNext()) {
                    maxValue = Math.max(maxValue, ((Number) it2.next()).floatValue());
                }
                float spread = maxValue - minValue;
                Float f = null;
                if (spread > 0.0f) {
                    f = Float.valueOf(spread);
                }
                // A flat series is scaled with a range of 1 to avoid dividing by zero.
                float range = f != null ? f.floatValue() : 1.0f;
                int size = list.size();
                g_2 linePath = j_2.a();
                int i = 0;
                for (Object stop : list) {
                    int next = i + 1;
                    if (i < 0) {
                        AppHelpers.throwIndexOverflow();
                        throw null;
                    }
                    float value = ((Number) stop).floatValue();
                    float x = (float) i / (size - 1) * width;
                    // Example: stops 2, 5, 8 on a 100 by 50 area give a min of 2 and a range of 6,
                    // so the points are (0, 50), (50, 25) and (100, 0); larger values sit higher
                    // because y grows downward.
                    float y = (1.0f - ((value - minValue) / range)) * height;
                    // The first point starts the path through g, and each later point extends it
                    // through f.
                    if (i == 0) {
                        linePath.g(x, y);
                    } else {
                        linePath.f(x, y);
                    }
                    i = next;
                }
                long color = this.reversed ? ThemeColors.surface : ThemeColors.background;
                d_2.w(drawScope, linePath, color, 0.0f, new h_2(drawScope.o0(1.4f), 0.0f, 0, 0, null, 30), 52);
                // Close the line down to the bottom edge and fill it with a faint copy of the line color.
                g_2 fillPath = j_2.a();
                d0_2.a(fillPath, linePath);
                // Going to (width, height) and then to (0, height) drops from the last point and
                // runs back along the bottom, so c() closes the shape at the first point.
                fillPath.f(width, height);
                fillPath.f(0.0f, height);
                fillPath.c();
                d_2.w(drawScope, fillPath, q_2.c(0.1f, color), 0.0f, null, 60);
                return z_2.a;
            }
            r_2.o();
            return null;
        }
        r_2.o();
        return null;
    }
}
