// Stand-in for Jetpack Compose icon helpers under R8's name pm.f_2: o(x, y) starts a PathBuilder
// with moveTo(x, y); p(x, y, dx, dy) also draws lineToRelative(dx, dy); y(x, y, x2, y2) lineTo(x2, y2); v(path, dx, dy, x, y) ends a
// figure: lineToRelative(dx, dy), lineTo(x, y), close; z(path, x1, y1, x2, y2) ends one with
// lineTo(x1, y1), lineTo(x2, y2), close.
package pm;

public final class f_2 {
    private f_2() { }
    public static jg.i_2 o(float x, float y) { jg.i_2 p = new jg.i_2(); p.moveTo(x, y); return p; }
    public static jg.i_2 p(float x, float y, float dx, float dy) { jg.i_2 p = o(x, y); p.j(dx, dy); return p; }
    public static jg.i_2 y(float x, float y, float x2, float y2) { jg.i_2 p = o(x, y); p.i(x2, y2); return p; }
    public static void v(jg.i_2 p, float dx, float dy, float x, float y) { p.j(dx, dy); p.i(x, y); p.d(); }
    public static void z(jg.i_2 p, float x1, float y1, float x2, float y2) { p.i(x1, y1); p.i(x2, y2); p.d(); }
}
