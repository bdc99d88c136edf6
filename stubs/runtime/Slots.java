// Stand-in for Composer.Companion.Empty (Jetpack Compose runtime) under the invented name runtime.Slots:
// EMPTY is the stand-in composer's empty-slot marker.
package runtime;

public final class Slots {
    private Slots() { }
    public static final EmptySlot EMPTY = (EmptySlot) composestub.Composition.Empty;
}
