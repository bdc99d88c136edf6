// Stand-in for androidx.compose.runtime.Updater and updateChangedFlags (Jetpack Compose) under the invented name app.runtime.RuntimeHelpers.
package app.runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() { }
    public static int updateChangedFlags(int flags) { return flags; }
    @SuppressWarnings("rawtypes")
    public static void setNodeValue(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
}
