// Stand-in for Jetpack Compose foundation's rememberOverscrollEffect under R8's name x.a1_2:
// a(composer) = an overscroll effect (the stand-in renderer draws none).
package x;

public final class a1_2 {
    private a1_2() { }
    public static f_2 a(androidx.compose.runtime.Composer composer) { return new f_2(); }
}
