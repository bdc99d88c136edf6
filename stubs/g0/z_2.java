// Stand-in for Jetpack Compose foundation's pager semantics state (LazyLayoutSemanticState) under
// R8's name g0.z_2: the pager state it reads.
package g0;

public class z_2 {
    public final w_2 state;

    public z_2(w_2 state) { this.state = state; }
}
