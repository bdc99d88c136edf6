// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name layout.Arrangements: top, start, spacedBy(space).
package layout;

public final class Arrangements {
    private Arrangements() { }
    public static final d0.k_2 top = d0.k_2.c;
    public static final d0.k_2 start = d0.k_2.a;
    public static d0.k_2 spacedBy(float space) { return d0.k_2.h(space); }
}
