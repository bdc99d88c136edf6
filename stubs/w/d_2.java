// Stand-in for androidx.compose.animation.core.AnimationSpecKt (Jetpack Compose animation) under
// R8's name w.d_2: q(mask, visibilityThreshold) = spring() with its defaults; b(value, velocity, mask) = a float
// AnimationState (its value and velocity).
package w;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.SpringSpec;

public final class d_2 {
    private d_2() { }
    public static <T> SpringSpec<T> q(int mask, T visibilityThreshold) { return AnimationKt.spring(1f, 1500f, visibilityThreshold); }
    public static float[] b(float value, float velocity, int mask) { return new float[] {value, velocity}; }
}
