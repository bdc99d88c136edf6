// Stand-in for androidx.compose.animation.core.AnimationSpecKt (Jetpack Compose animation) under
// R8's name w.d_2: q(mask, visibilityThreshold) = spring() with its defaults.
package w;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.SpringSpec;

public final class d_2 {
    private d_2() { }
    public static <T> SpringSpec<T> q(int mask, T visibilityThreshold) { return AnimationKt.spring(1f, 1500f, visibilityThreshold); }
}
