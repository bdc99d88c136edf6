// Stand-in for the Jetpack Compose runtime's Composer.Empty under R8's name z0.k_2 (a = the marker).
package z0;

public final class k_2 {
    public static final r0 a = (r0) composestub.Composition.Empty;
    private k_2() { }
}
