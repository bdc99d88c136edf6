// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name layout.Arrangement: c = Top (as R8's d0.k_2.c).
package layout;

public final class Arrangement {
    private Arrangement() { }
    public static final d0.k_2 c = d0.k_2.c;
}
