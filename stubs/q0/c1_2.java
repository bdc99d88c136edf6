// Stand-in for Jetpack Compose foundation's TextFieldPreparedSelection under R8's name q0.c1_2:
// (value, offsetMapping, layout, state); f = the selection (a packed TextRange), g = the text.
package q0;

public final class c1_2 {
    public long f;
    public u2.g_2 g;
    public c1_2(z2.y_2 value, Object offsetMapping, Object layout, Object state) {
        this.f = value.b;
        this.g = value.a;
    }
}
