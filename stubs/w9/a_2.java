// Stand-in for BouncyCastle's org.bouncycastle.math.raw.Nat under R8's name w9.a_2, handing on to the
// served one: g = addTo, O = subFrom, c = add, z = gte, E = isOne, F = isZero. The field c is the
// Filled.Build icon's cache (Compose's material icons under the same R8 name).
package w9;

import org.bouncycastle.math.raw.Nat;

public final class a_2 {
    private a_2() { }

    public static y1.e_2 c;

    public static int g(int len, int[] x, int[] z) { return Nat.addTo(len, x, z); }
    public static int O(int len, int[] x, int[] z) { return Nat.subFrom(len, x, z); }
    public static int c(int len, int[] x, int[] y, int[] z) { return Nat.add(len, x, y, z); }
    public static boolean z(int len, int[] x, int[] y) { return Nat.gte(len, x, y); }
    public static boolean E(int len, int[] x) { return Nat.isOne(len, x); }
    public static boolean F(int len, int[] x) { return Nat.isZero(len, x); }
}
