// Stand-in for Jetpack Compose ui's composition locals under R8's name app.lambda.r1_2: g is the
// graphics context (s1.u_2), s the software keyboard controller (a3_2), v whether a scroll capture is in progress.
package app.lambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RuntimeKt;

public final class r1_2 {
    private r1_2() { }
    public static final ProvidableCompositionLocal<s1.u_2> g = RuntimeKt.staticCompositionLocalOf(() -> new s1.u_2());
    public static final ProvidableCompositionLocal<a3_2> s = RuntimeKt.staticCompositionLocalOf(() -> new a3_2());
    public static final ProvidableCompositionLocal<Boolean> v = RuntimeKt.staticCompositionLocalOf(() -> Boolean.FALSE);
}
