// Stand-in for androidx.compose.runtime.collectAsState (Jetpack Compose) under the invented name runtime.FlowStates.
package runtime;

public final class FlowStates {
    private FlowStates() { }
    @SuppressWarnings("rawtypes")
    public static z0.v0_2 collectStateFlow(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return z0.b_2.f(flow, composer); }
    @SuppressWarnings("rawtypes")
    public static z0.v0_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) { return z0.b_2.f(flow, composer); }
}
