// Stand-in for kotlin-reflect's TypeConstructorSubstitution under R8's name nm.l0_2: b = its Companion
// (nm.d_2).
package nm;

public final class l0_2 {
    public static final d_2 b = new d_2();

    private l0_2() {
    }
}
