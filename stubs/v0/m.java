// Stand-in for androidx.compose.material3 DropdownMenuItem (Jetpack Compose) under R8's name v0.m:
// b(text, onClick, modifier, ...).
package v0;

public final class m {
    private m() { }
    public static void b(Object... a) { composestub.Lowered.call("button", 1, 2, a); }
}
