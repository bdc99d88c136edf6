/*
 * Draws a series of numbers or lists it, depending on kind. Kind 0 scales the values into the
 * drawing area, traces an open path through the points and a second copy closed along the bottom
 * edge, and hands both to drawing calls. Any other kind registers one lazy-list row per value.
 */
package app.wallet4;

import java.util.List;

import app.wallet5.RecordRowContentKt;
import exchange.store.LambdaDispatch;

public final class ChartDrawer implements kk.l_2 {
    public final int kind;
    public final List values;

    public final long durationMillis;

    public ChartDrawer(List list, long j, int i) {
        this.kind = i;
        this.values = list;
        this.durationMillis = j;
    }

    @Override // kk.l_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                u1.d_2 drawScope = (u1.d_2) obj;
                drawScope.getClass();
                // The long from i() is split into two floats: the high 32 bits give the x extent
                // and the low 32 bits the y extent.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.i() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.i() & 4294967295L));
                List list = this.values;
                double min = xj.p_2.l0((Iterable) list);
                double max = xj.p_2.k0((Iterable) list) - min;
                // Avoid dividing by zero when all values are equal
                if (max < 1.0E-5d) {
                    // For values 5, 5, 5 the span becomes 1.0E-5, so every point maps to y equal
                    // to the full height.
                    max = 1.0E-5d;
                }
                int i = 0;
                // With width 300 and four values the step is 100, placing points at x 0, 100, 200
                // and 300. A single value uses the whole width as its step but still sits at x 0.
                float size = list.size() > 1 ? intBitsToFloat / (list.size() - 1) : intBitsToFloat;
                s1.g_2 path = s1.j_2.a();
                s1.g_2 path2 = s1.j_2.a();
                for (Object obj2 : list) {
                    int i2 = i + 1;
                    // i goes negative only after integer overflow, so the throwing branch is not
                    // reached for lists shorter than Integer.MAX_VALUE.
                    if (i >= 0) {
                        double doubleValue = ((Number) obj2).doubleValue();
                        float f = i * size;
                        // y runs downwards: a value equal to min lands at the full height, and a
                        // value equal to min plus the span lands at 0.
                        float f2 = intBitsToFloat2 - ((float) (intBitsToFloat2 * ((doubleValue - min) / max)));
                        if (i == 0) {
                            path.g(f, f2);
                            path2.g(f, f2);
                        } else {
                            path.f(f, f2);
                            path2.f(f, f2);
                        }
                        i = i2;
                    } else {
                        hp.c_2.F();
                        throw null;
                    }

                }
                // Only path2 is extended along the bottom edge and closed; path stays an open
                // line.
                path2.f(intBitsToFloat, intBitsToFloat2);
                path2.f(0.0f, intBitsToFloat2);
                path2.c();
                u1.d_2.Z(drawScope, path2, n9.g_2.m(hp.c_2.y(new s1.q_2[]{new s1.q_2(s1.q_2.c(0.18f, this.durationMillis)), new s1.q_2(s1.q_2.c(0.0f, this.durationMillis))}), 0.0f, 0.0f, 14), 0.0f, null, 60);
                u1.d_2.w(drawScope, path, this.durationMillis, 0.0f, new u1.h_2(1.6f, 0.0f, 1, 0, null, 26), 52);
                break;
            default:
                f0.g_2 lazyListScope = (f0.g_2) obj;
                lazyListScope.getClass();
                v0.f4_2 keyLambda = new v0.f4_2(29, new LambdaDispatch(5), this.values);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(this.values, 16);
                kotlin.jvm.functions.Function2 recordRowContent = RecordRowContentKt.recordRowContent(this.values, this.durationMillis);
                int size2 = this.values.size();
                lazyListScope.items(size2, keyLambda, indexedItemGetter, recordRowContent);
                break;
        }
        return wj.z_2.a;
    }
}
