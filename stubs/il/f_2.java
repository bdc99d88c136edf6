// Stand-in for kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature under R8's name il.f_2: l is
// read to have the object set up before its table (il.g0_2.e) is used.
package il;

public final class f_2 {
    public static int l = 0;

    private f_2() {
    }
}
