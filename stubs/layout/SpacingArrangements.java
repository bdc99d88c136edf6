// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under
// the invented name layout.SpacingArrangements: spacedBy(space), defaultHorizontal = Start.
package layout;

public final class SpacingArrangements {
    private SpacingArrangements() { }
    public static final d0.k_2 defaultHorizontal = d0.k_2.a;
    public static d0.k_2 spacedBy(float space) { return d0.k_2.h(space); }
}
