// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (Jetpack Compose) under R8's name
// jg.i_2: a = the path nodes; the one-letter path operations record their numbers (the stand-in
// renderer draws nothing).
package jg;

public class i_2 extends androidx.compose.ui.graphics.vector.PathBuilder {
    public final java.util.ArrayList<Object> a = nodes;
    public i_2() { }
    /** With the initial capacity R8's callers pass. */
    public i_2(int capacity) { }
    private void op(String name, float[] v) { a.add(name + java.util.Arrays.toString(v)); }
    public void b(float... v) { op("b", v); }
    public void c(float... v) { op("c", v); }
    public void d(float... v) { op("d", v); }
    public void e(float... v) { op("e", v); }
    public void f(float... v) { op("f", v); }
    public void g(float... v) { op("g", v); }
    public void h(float... v) { op("h", v); }
    public void i(float... v) { op("i", v); }
    public void j(float... v) { op("j", v); }
    public void k(float... v) { op("k", v); }
    public void l(float... v) { op("l", v); }
    public void m(float... v) { op("m", v); }
    public void n(float... v) { op("n", v); }
    public void o(float... v) { op("o", v); }
    public void p(float... v) { op("p", v); }
    public void q(float... v) { op("q", v); }
    public void r(float... v) { op("r", v); }
    public void s(float... v) { op("s", v); }
}
