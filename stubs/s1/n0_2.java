// Stand-in for Jetpack Compose ui's TransformOrigin in its boxed form under R8's name s1.n0_2: a = the packed value.
package s1;

public final class n0_2 {
    public final long a;

    public n0_2(long a) {
        this.a = a;
    }
}
