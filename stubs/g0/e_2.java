// Stand-in for the restart lambda R8 made for Jetpack Compose foundation's Pager under the name
// g0.e_2: keeps the arguments of the call it restarts (the stand-in runs the whole composition
// again, so it is not invoked).
package g0;

public class e_2 {
    public final Object[] args;

    public e_2(Object... args) { this.args = args; }
}
