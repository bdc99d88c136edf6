// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// l1.Alignments: columnDefault = Start (Column's default), boxDefault = TopStart (Box's default).
package l1;

public final class Alignments {
    private Alignments() { }
    public static final c_2 columnDefault = c_2.F0;
    public static final AlignmentValue boxDefault = c_2.b0;
}
