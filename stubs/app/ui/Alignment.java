// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// app.ui.Alignment: the alignments of the leverage panel (rows centred vertically, columns and
// boxes at the start, the preset chips' labels centred).
package app.ui;

public final class Alignment {
    private Alignment() { }
    public static final l1.c_2 rowVertical = l1.c_2.h0;
    public static final l1.c_2 presetRowVertical = l1.c_2.h0;
    public static final l1.c_2 columnHorizontal = l1.c_2.F0;
    public static final l1.c_2 presetHorizontal = l1.c_2.A0;
    public static final l1.c_2 boxContent = l1.c_2.g0;
}
