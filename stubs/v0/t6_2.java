// Stand-in for a Jetpack Compose material3 progress indicator holder under R8's name v0.t6_2:
// a.a(modifier, strokeWidth, color, composer, changed, defaults) draws a circular progress indicator.
package v0;

public final class t6_2 {
    public static final t6_2 a = new t6_2();
    private t6_2() { }
    public void a(Object... args) { composestub.Lowered.call("progress", -1, 0, args); }
}
