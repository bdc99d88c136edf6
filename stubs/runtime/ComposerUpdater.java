// Stand-in for androidx.compose.runtime.Updater and runtime helpers (Jetpack Compose) under the invented name runtime.ComposerUpdater
// (mutableState = mutableStateOf, updatedState = rememberUpdatedState).
package runtime;

public final class ComposerUpdater {
    private ComposerUpdater() { }
    @SuppressWarnings("rawtypes")
    public static void set(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
    @SuppressWarnings("rawtypes")
    public static void q(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
    public static int updateChangedFlags(int flags) { return flags; }
    /** The frame clock of a coroutine context (as runtime.Effects.frameClock). */
    public static FrameSource frameClock(kotlin.coroutines.CoroutineContext context) { return FrameSource.Companion.of(context); }
    public static int changedFlags(int flags) { return flags; }
    public static z0.v0_2 mutableStateOf(Object value) { return z0.b_2.m(value); }
    public static z0.v0_2 mutableState(Object value) { return z0.b_2.m(value); }
    public static z0.v0_2 updatedState(Object value, androidx.compose.runtime.Composer composer) { return z0.b_2.p(value, composer); }
    @SuppressWarnings("rawtypes")
    public static z0.v0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return z0.b_2.f(flow, composer); }
    /** derivedStateOf(calculation): a state whose value is the calculation's, worked out when read. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static z0.v0_2 derivedState(kotlin.jvm.functions.Function0 calculation) {
        return new z0.v0_2(null) { @Override public Object getValue() { return calculation.invoke(); } };
    }
}
