// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose foundation) under the
// invented name app.ui.foundation.BoxLayoutFactory: measurePolicy(alignment, propagateMinConstraints).
package app.ui.foundation;

public final class BoxLayoutFactory {
    private BoxLayoutFactory() { }
    public static composestub.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return d0.r_2.d(alignment, propagateMinConstraints); }
}
