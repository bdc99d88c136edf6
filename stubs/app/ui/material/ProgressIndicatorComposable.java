// Stand-in for androidx.compose.material3.ProgressIndicatorKt (Jetpack Compose material3) under the
// invented name app.ui.material.ProgressIndicatorComposable: circular(modifier, color, strokeWidth,
// trackColor, strokeCap, composer, flags...) = CircularProgressIndicator.
package app.ui.material;

public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() { }
    public static void circular(Object... a) { v0.d4_2.a(a); }
}
