// Stand-in for androidx.compose.runtime.Composer.Empty and runtime helpers (Jetpack Compose) under the invented name app.support.ComposerConstants
// (selectionHandle: foundation's SelectionHandle).
package app.support;

public final class ComposerConstants {
    private ComposerConstants() { }
    public static final z0.r0 EMPTY = z0.k_2.a;
    public static final z0.r0 empty = z0.k_2.a;
    public static final z0.r0 Empty = z0.k_2.a;
    public static int updateChangedFlags(int flags) { return flags; }
    /** A selection handle (SelectionHandle): a handle node with its modifier (its drag input). */
    public static void selectionHandle(Object offsetProvider, boolean isStart, Object direction, boolean crossed, long minTouchTarget,
            float lineHeight, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composestub.Lowered.box(composer, "handle", modifier, null);
    }
    @SuppressWarnings("rawtypes")
    public static void setNodeProperty(Object value, kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer) { z0.b_2.q(value, setter, composer); }
}
