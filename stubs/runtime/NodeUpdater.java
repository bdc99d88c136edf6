// Stand-in for androidx.compose.runtime.Updater (Jetpack Compose) under the invented name runtime.NodeUpdater.
package runtime;

public final class NodeUpdater {
    private NodeUpdater() { }
    @SuppressWarnings("rawtypes")
    public static void set(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
}
