// Stand-in for Jetpack Compose ui's Outline.Generic under R8's name s1.a0_2: an outline that is a path.
package s1;

public final class a0_2 extends f0_2 {
    public final g_2 path;

    public a0_2(g_2 path) {
        this.path = path;
    }
}
