// Stand-in for Jetpack Compose animation's animated float state under R8's name app.wallet3.p1_2: a snapshot state.
package app.wallet3;

public class p1_2 extends z0.v0_2<Object> {
    public p1_2(Object value) { super(value); }
}
