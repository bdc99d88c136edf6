// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (Jetpack Compose) under R8's
// name z0.y_2: a composition local whose value comes from its default factory until provided.
package z0;

import kotlin.jvm.functions.Function0;

public class y_2<T> extends f2_2<T> {
    public y_2(Function0<? extends T> defaultFactory) { super(defaultFactory); }
}
