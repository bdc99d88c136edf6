// Stand-in for Jetpack Compose runtime effects under R8's name z0.g0_2: LaunchedEffect (e),
// DisposableEffect (b), SideEffect (g), rememberCoroutineScope (h).
package z0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g0_2 {
    private g0_2() { }
    @SuppressWarnings("rawtypes")
    public static void e(Object key, Function2 block, Composer composer) { composestub.Effects.launched(new Object[] {key}, block, composer); }
    @SuppressWarnings("rawtypes")
    public static void f(Object key1, Object key2, Function2 block, Composer composer) { composestub.Effects.launched(new Object[] {key1, key2}, block, composer); }
    @SuppressWarnings("rawtypes")
    public static void b(Object key, Function1 effect, Composer composer) { composestub.Effects.disposable(new Object[] {key}, effect, composer); }
    /**
     * Gives the composition's scope instead of remembering one at this call site; Compose cancels
     * that remembered scope when the call leaves the composition.
     */
    public static kotlinx.coroutines.CoroutineScope h(Composer composer) { return composer.getComposition().getScope(); }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Function0 effect, Composer composer) { androidx.compose.runtime.RuntimeKt.SideEffect(effect); }
}
