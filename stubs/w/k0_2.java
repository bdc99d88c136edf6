// Stand-in for a Jetpack Compose animation state holder under R8's name w.k0_2: Z = whether it is active.
package w;

public class k0_2 {
    public final z0.d1_2<Object> Z = new z0.v0_2<Object>(false);
}
