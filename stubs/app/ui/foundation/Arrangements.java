// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name app.ui.foundation.Arrangements: columnArrangement = Top.
package app.ui.foundation;

public final class Arrangements {
    private Arrangements() { }
    public static final d0.k_2 columnArrangement = d0.k_2.c;
}
