// Stand-in for androidx.compose.runtime.collectAsState (Jetpack Compose) under the invented name runtime.FlowStates.
package runtime;

public final class FlowStates {
    private FlowStates() { }
    @SuppressWarnings("rawtypes")
    public static z0.v0_2 collectStateFlow(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return z0.b_2.f(flow, composer); }
    @SuppressWarnings("rawtypes")
    public static z0.v0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return z0.b_2.f(flow, composer); }
    /** collectAsState(initial, context) of a Flow, lowered (the context is not used by the stand-in). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static z0.v0_2 collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Object context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return composestub.Effects.collect(flow, initial, composer);
    }
}
