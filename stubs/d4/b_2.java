// Stand-in for androidx.core's EdgeEffectCompat (onPull before API 31) under R8's name d4.b_2:
// a(edgeEffect, deltaDistance, displacement) = EdgeEffectCompat.onPull.
package d4;

import android.widget.EdgeEffect;

public final class b_2 {
    private b_2() { }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
