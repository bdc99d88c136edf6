// Stand-in for the lambda R8 merged under the name f0.j_2 (kind 1: reads a State's value), a
// Function0 that derivedStateOf takes.
package f0;

public class j_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object state;
    public final int kind;

    public j_2(Object state, int kind) { this.state = state; this.kind = kind; }

    @Override
    public Object invoke() { return ((androidx.compose.runtime.State<?>) state).getValue(); }
}
