// Stand-in for a Jetpack Compose ui-unit companion under R8's name b2.a_2: AppHelpers.packToLong
// reads its int n (and drops it) before packing, as R8 left the companion's initialisation there.
package b2;

public final class a_2 {
    private a_2() { }
    public static int n = 0;
}
