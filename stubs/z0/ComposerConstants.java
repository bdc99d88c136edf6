// Stand-in for androidx.compose.runtime.Composer.Empty and runtime helpers (Jetpack Compose) under the invented name z0.ComposerConstants.
package z0;

public final class ComposerConstants {
    private ComposerConstants() { }
    public static final z0.r0 EMPTY = z0.k_2.a;
    public static final z0.r0 empty = z0.k_2.a;
    public static final z0.r0 Empty = z0.k_2.a;
    public static int updateChangedFlags(int flags) { return flags; }
    @SuppressWarnings("rawtypes")
    public static void setNodeProperty(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
}
