// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// app.ui.layout.Alignments: columnAlignment = CenterHorizontally, boxAlignment = Center.
package app.ui.layout;

public final class Alignments {
    private Alignments() { }
    public static final l1.c_2 columnAlignment = l1.c_2.A0;
    public static final l1.c_2 boxAlignment = l1.c_2.g0;
}
