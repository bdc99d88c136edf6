// Stand-in for androidx.compose.material3 Tab (Jetpack Compose) under R8's name v0.q6_2:
// a(selected, onClick, modifier, ...); b(selected, onClick, modifier, enabled, content, colors...) the Tab
// around its content lambda.
package v0;

public final class q6_2 {
    private q6_2() { }
    public static void a(Object... a) { composestub.Lowered.call("button", 1, 2, a); }
    public static void b(Object... a) { composestub.Lowered.call("button", 1, 2, a); }
}
