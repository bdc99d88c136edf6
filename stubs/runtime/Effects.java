// Stand-in for the Jetpack Compose runtime's effects (EffectsKt) under the invented name runtime.Effects:
// launchedEffect = LaunchedEffect(key, block) in its lowered form; snapshotFlowOf = snapshotFlow(block);
// frameClock(context) = the context's frame clock (a runtime.FrameSource); createScope = rememberCoroutineScope,
// disposableEffect = DisposableEffect(key, effect), both lowered.
package runtime;

public final class Effects {
    private Effects() { }
    @SuppressWarnings("rawtypes")
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        composestub.Effects.launched(new Object[] {key}, block, composer);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(androidx.compose.runtime.Composer composer) { return z0.g0_2.h(composer); }

    @SuppressWarnings("rawtypes")
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        z0.g0_2.b(key, effect, composer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.flow.Flow snapshotFlowOf(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.RuntimeKt.snapshotFlow(block);
    }

    public static FrameSource frameClock(kotlin.coroutines.CoroutineContext context) {
        return FrameSource.Companion.of(context);
    }
}
