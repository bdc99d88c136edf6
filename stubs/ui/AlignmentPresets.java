// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// ui.AlignmentPresets: the row alignments (CenterVertically) and the box one (TopStart).
package ui;

public final class AlignmentPresets {
    private AlignmentPresets() { }
    public static final l1.c_2 statRowAlignment = l1.c_2.h0;
    public static final l1.c_2 actionRowAlignment = l1.c_2.h0;
    public static final l1.c_2 initialBoxAlignment = l1.c_2.b0;
}
