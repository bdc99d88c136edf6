// Stand-in for androidx.compose.animation.core.EasingKt (Jetpack Compose animation) under R8's
// name w.y_2: a = FastOutSlowInEasing.
package w;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.Easing;

public final class y_2 {
    private y_2() { }
    public static final Easing a = AnimationKt.FastOutSlowInEasing;
}
