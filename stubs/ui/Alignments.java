// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// ui.Alignments: start, top, bottom, centerVertically.
package ui;

public final class Alignments {
    private Alignments() { }
    public static final l1.c_2 start = l1.c_2.F0;
    public static final l1.c_2 top = (l1.c_2) androidx.compose.ui.Alignment.Top;
    public static final l1.c_2 bottom = l1.c_2.t0;
    public static final l1.c_2 centerVertically = l1.c_2.h0;
}
