// Stand-in for Jetpack Compose foundation's pager beyond-bounds state under R8's name g0.d_2: the
// pager state it reads.
package g0;

public class d_2 {
    public final w_2 state;

    public d_2(w_2 state) { this.state = state; }
}
