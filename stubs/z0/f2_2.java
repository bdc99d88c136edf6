// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (Jetpack Compose) under R8's
// name z0.f2_2; a(value) is `provides`.
package z0;

import kotlin.jvm.functions.Function0;

public class f2_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public f2_2(Function0<? extends T> defaultFactory) { super(defaultFactory); }
    public j1_2<T> a(T value) { return new j1_2<>(this, value); }
}
