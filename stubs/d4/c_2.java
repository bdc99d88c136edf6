// Stand-in for androidx.core's EdgeEffectCompat.Api31Impl under R8's name d4.c_2: b = getDistance,
// c = onPullDistance, handed on to EdgeEffectCompat.
package d4;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

public final class c_2 {
    private c_2() { }

    public static float b(EdgeEffect edgeEffect) { return EdgeEffectCompat.getDistance(edgeEffect); }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
