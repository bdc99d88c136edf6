// Stand-in for the Jetpack Compose runtime's Composer.Companion under R8's name z0.r0: the class of
// the Empty slot marker (also runtime.EmptySlot); a0 is the structural equality policy.
package z0;

public final class r0 implements runtime.EmptyMarker, z0.EmptyMarker, composer.EmptyMarker, runtime.EmptySlot {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> a0 =
            androidx.compose.runtime.RuntimeKt.structuralEqualityPolicy();
    public r0() { }
    @Override public String toString() { return "Empty"; }
}
