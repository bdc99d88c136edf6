// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose foundation) under the
// invented name layout.BoxLayoutFactory: d / measurePolicy(alignment, propagateMinConstraints) =
// the Box measure policy.
package layout;

public final class BoxLayoutFactory {
    private BoxLayoutFactory() { }
    public static composestub.Policy d(Object alignment, boolean propagateMinConstraints) { return d0.r_2.d(alignment, propagateMinConstraints); }
    public static composestub.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return d0.r_2.d(alignment, propagateMinConstraints); }
}
