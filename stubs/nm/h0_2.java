// Stand-in for kotlin-reflect's TypeAttributes under R8's name nm.h0_2: Z = TypeAttributes.Empty.
package nm;

public final class h0_2 {
    public static final h0_2 Z = new h0_2();

    private h0_2() {
    }
}
