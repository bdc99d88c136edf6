// Stand-in for a Material 3 content-providing helper (Jetpack Compose) under R8's name v0.p5_2:
// c(flags, content, composer, flag) runs the content.
package v0;

public final class p5_2 {
    private p5_2() { }
    public static void c(int flags, Object content, androidx.compose.runtime.Composer composer, boolean flag) { composestub.Lowered.content(composer, content, null); }
}
