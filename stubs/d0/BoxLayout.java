// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose foundation) under the
// invented name d0.BoxLayout: measurePolicy(alignment, propagateMinConstraints) = the Box policy.
package d0;

public final class BoxLayout {
    private BoxLayout() { }
    public static composestub.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) { return r_2.d(alignment, propagateMinConstraints); }
}
