// Stand-in for material3's Snackbar(snackbarData, ...) (Jetpack Compose) under R8's name v0.b6_2,
// lowered: b(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
// dismissActionContentColor, composer, changed, default).
package v0;

public final class b6_2 {
    private b6_2() { }
    public static void b(androidx.compose.material3.SnackbarData data, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.Material3Kt.Snackbar(data, modifier, false, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor);
    }
}
