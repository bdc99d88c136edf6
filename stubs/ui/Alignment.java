// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// ui.Alignment, with R8's field letters (as l1.c_2): b0 = TopStart, F0 = Start.
package ui;

public final class Alignment {
    private Alignment() { }
    public static final l1.c_2 b0 = l1.c_2.b0;
    public static final l1.c_2 F0 = l1.c_2.F0;
}
