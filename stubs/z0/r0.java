// Stand-in for the Jetpack Compose runtime's Composer.Companion under R8's name z0.r0: the class of
// the Empty slot marker (also runtime.EmptySlot); a0 is the structural equality policy, whose class
// R8 merged into this one.
package z0;

public final class r0 implements runtime.EmptyMarker, z0.EmptyMarker, composer.EmptyMarker, runtime.EmptySlot,
        androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    public static final r0 a0 = new r0();
    public r0() { }
    @Override public String toString() { return "Empty"; }
    @Override public boolean equivalent(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
