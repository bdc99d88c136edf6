// Stand-in for androidx.compose.foundation's ContextMenuState.Status.Closed (Jetpack Compose
// foundation) under R8's name y.h_2: a = the closed status.
package y;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() { }

    @Override public String toString() { return "Closed"; }
}
