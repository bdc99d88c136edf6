// Stand-in for a Material 3 content-providing helper (Jetpack Compose) under R8's name v0.p5_2:
// c(flags, content, composer, flag) runs the content. R8 merged into it a(x, y), a comparison.
package v0;

public final class p5_2 {
    private p5_2() { }
    /** Integer.compare, as R8 outlined an enum comparison (LiveKit's log level against its threshold). */
    public static int a(int first, int second) { return Integer.compare(first, second); }
    public static void c(int flags, Object content, androidx.compose.runtime.Composer composer, boolean flag) { composestub.Lowered.content(composer, content, null); }
}
