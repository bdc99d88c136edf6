// Stand-in for a Jetpack Compose state holder under R8's name a6.q_2: n is its current value (a w0.m),
// n(delta) the value the delta gives.
package a6;

public class q_2 {
    public w0.m n = new w0.m();

    public Object n(float delta) {
        return n.value + delta;
    }
}
