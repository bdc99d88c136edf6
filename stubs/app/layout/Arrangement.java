// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name app.layout.Arrangement: the column (Top) and row (Start, SpaceBetween) arrangements
// the leverage panel uses.
package app.layout;

public final class Arrangement {
    private Arrangement() { }
    public static final d0.k_2 columnArrangement = d0.k_2.c;
    public static final d0.k_2 rowArrangement = d0.k_2.a;
    public static final d0.k_2 controlsRowArrangement = d0.k_2.g;
    public static final d0.k_2 presetsRowArrangement = d0.k_2.g;
}
