// Stand-in for Jetpack Compose icon helpers under R8's name pm.f_2: o(x, y) starts a PathBuilder
// with moveTo(x, y).
package pm;

public final class f_2 {
    private f_2() { }
    public static jg.i_2 o(float x, float y) { jg.i_2 p = new jg.i_2(); p.moveTo(x, y); return p; }
}
