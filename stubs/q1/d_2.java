// Stand-in for androidx.compose.ui.focus.FocusDirection (Jetpack Compose ui) under R8's name q1.d_2:
// a = its value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package q1;

public final class d_2 {
    public final int a;
    public d_2(int a) { this.a = a; }
}
