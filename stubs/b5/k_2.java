// Stand-in for the lambda R8 merged under the name b5.k_2 (kind 3: the pager's item provider from
// its latest content state and the pager state), a Function0 that derivedStateOf takes: it gives the
// content that the state holds now.
package b5;

public class k_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object content;
    public final Object state;

    public k_2(int kind, Object content, Object state) { this.kind = kind; this.content = content; this.state = state; }

    @Override
    public Object invoke() { return ((androidx.compose.runtime.State<?>) content).getValue(); }
}
