// Stand-in for kotlin-reflect's BuiltinMethodsWithDifferentJvmName under R8's name il.d_2: l is read to
// have the object set up before its table (il.g0_2.i) is used.
package il;

public final class d_2 {
    public static int l = 0;

    private d_2() {
    }
}
