// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name d0.ArrangementPresets: columnDefault = Top (Column's default).
package d0;

public final class ArrangementPresets {
    private ArrangementPresets() { }
    public static final k_2 columnDefault = k_2.c;
}
