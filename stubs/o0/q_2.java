// Stand-in for Jetpack Compose foundation's legacy text input session state under R8's name o0.q_2: the value
// (h), IME options (i), selection manager (c), onValueChange (d), the text layout state and coordinates of the
// field's node (e, f), and the software keyboard controller (g).
package o0;

public class q_2 {
    public z2.y_2 h;
    public z2.k_2 i;
    public b5.m c;
    public kotlin.jvm.functions.Function1 d;
    public Object e;
    public Object f;
    public app.lambda.a3_2 g;
}
