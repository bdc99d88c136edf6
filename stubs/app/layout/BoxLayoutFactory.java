// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose foundation) under the
// invented name app.layout.BoxLayoutFactory: boxMeasurePolicy(alignment, propagateMinConstraints),
// box(modifier, composer, changed) = an empty Box.
package app.layout;

public final class BoxLayoutFactory {
    private BoxLayoutFactory() { }
    public static composestub.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return d0.r_2.d(alignment, propagateMinConstraints); }
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { d0.r_2.a(modifier, composer, changed); }
}
