// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose ui) under the invented name
// l1.Alignment2: start (Start), centerVertically (CenterVertically).
package l1;

public final class Alignment2 {
    private Alignment2() { }
    public static final c_2 start = c_2.F0;
    public static final c_2 centerVertically = c_2.h0;
}
